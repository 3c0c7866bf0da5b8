/*
 * Builds a user card from two fragment arguments and passes each tapped action to the host
 * activity, but only when that activity implements Management. newInstance stores the username and
 * manager flag, initArgument reads them back into fields, and initView binds the views, shows the
 * name and hides the management group and set-admin button for non-managers. Every action method
 * passes the same username field, and all of them except follow and close dismiss the dialog
 * afterwards.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;
import com.nordator.kaier.otherlive.ui.base.BaseLiveDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A room member's card: name and counts, follow, and, for the room's managers ("manager" argument),
 * the management actions. The actions go to the hosting screen's {@link Management}, which runs the chat room.
 */
public class RoomUserDetailsDialog extends BaseLiveDialogFragment {
    @BindView(R.id.tv_username)
    TextView usernameView;
    @BindView(R.id.btn_set_admin)
    Button setAdminButton;
    @BindView(R.id.layout_management)
    Group managementLayout;
    @BindView(R.id.iv_avatar)
    EaseImageView ivAvatar;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_mute_status)
    TextView tvMuteStatus;
    @BindView(R.id.tv_white_status)
    TextView tvWhiteStatus;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_attention)
    Button btnAttention;

    /**
     * Null and false when the dialog has no arguments; the actions pass this value on as it
     * stands.
     */
    private String username;
    private boolean manager;

    /** Chat-room management, done by the screen that runs the room. */
    public interface Management {
        void setAdmin(String username);

        void mute(String username);

        void addToBlacklist(String username);

        void kick(String username);

        void follow(String username);
    }

    /**
     * The values go into the arguments Bundle so that they come back when the system recreates the
     * fragment.
     */
    public static RoomUserDetailsDialog newInstance(String username, boolean manager) {
        RoomUserDetailsDialog dialog = new RoomUserDetailsDialog();
        Bundle args = new Bundle();
        args.putString("username", username);
        args.putBoolean("manager", manager);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_details;
    }

    @Override
    public void initArgument() {
        Bundle args = getArguments();
        if (args != null) {
            username = args.getString("username");
            manager = args.getBoolean("manager");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this, getView());
        usernameView.setText(username);
        managementLayout.setVisibility(manager ? android.view.View.VISIBLE : android.view.View.GONE);
        setAdminButton.setVisibility(manager ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Looked up on each call, so it follows whatever activity the fragment is attached to. It is
     * null when there is no activity or when the activity does not implement Management; the
     * actions below then only dismiss.
     */
    private Management management() {
        return getActivity() instanceof Management ? (Management) getActivity() : null;
    }

    public void setToAdmin() {
        if (management() != null) management().setAdmin(username);
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * Unlike the other actions, this keeps the dialog open and disables the follow button, so a
     * second tap cannot send another follow for the same user.
     */
    public void attention() {
        if (management() != null) management().follow(username);
        btnAttention.setEnabled(false);
    }

    public void mute() {
        if (management() != null) management().mute(username);
        dismiss();
    }

    public void addToBlacklist() {
        if (management() != null) management().addToBlacklist(username);
        dismiss();
    }

    public void kickMember() {
        if (management() != null) management().kick(username);
        dismiss();
    }
}
