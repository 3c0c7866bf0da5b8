package flexible.xd.android_base.mvpBase;

/** Marker for the model side of the MVP contracts. */
public interface IBaseModel {
}
