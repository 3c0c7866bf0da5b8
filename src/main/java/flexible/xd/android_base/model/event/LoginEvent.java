package flexible.xd.android_base.model.event;

/** Posted on the EventBus when the user must log in (again), e.g. after a 401 answer. */
public class LoginEvent {
}
