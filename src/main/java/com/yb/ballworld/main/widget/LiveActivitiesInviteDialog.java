/*
 * Builds a full-width dialog that lists invite tasks through a private quick adapter. Taps on the
 * details link, the share link and each row's claim button go to listeners the caller sets.
 * setInviteData replaces the list. Each row shows its title and a claim button, and the item's
 * status sets that button's text and whether it is enabled. Details or share taps are ignored
 * while no listener is set.
 */
package com.yb.ballworld.main.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * The invite activity of a live room: its tasks and rewards, each with a claim button, and links to the activity's
 * details and to sharing it.
 */
public class LiveActivitiesInviteDialog extends Dialog {

    public interface OnDetailClickListener {
        void onClick();
    }

    public interface OnShareClickListener {
        void onClick();
    }

    /**
     * Same shape as the adapter library's child-click callback; setOnItemChildClickListener adapts
     * it with a method reference.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final InviteAdapter adapter = new InviteAdapter();
    private OnDetailClickListener onDetailClickListener;
    private OnShareClickListener onShareClickListener;

    public LiveActivitiesInviteDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_live_activities_invite);
        // Widens the window to the screen's width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView rvInvite = findViewById(R.id.rvInvite);
        rvInvite.setLayoutManager(new LinearLayoutManager(activity));
        rvInvite.setAdapter(adapter);
        findViewById(R.id.tvDetail).setOnClickListener(v -> {
            if (onDetailClickListener != null) {
                onDetailClickListener.onClick();
            }
        });
        findViewById(R.id.tvShare).setOnClickListener(v -> {
            if (onShareClickListener != null) {
                onShareClickListener.onClick();
            }
        });
    }

    public void setOnDetailClickListener(OnDetailClickListener listener) {
        onDetailClickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        // Each call replaces the previous listener; a null listener throws here, because the
        // method reference dereferences it at once.
        adapter.setOnItemChildClickListener(listener::onItemChildClick);
    }

    public void setInviteData(List<LiveActivitiesInvite> list) {
        // Replaces the whole list; every row is drawn again through convert.
        adapter.setNewData(list);
    }

    private static class InviteAdapter extends BaseQuickAdapter<LiveActivitiesInvite, BaseViewHolder> {
        InviteAdapter() {
            // Starts with no data, so rows appear only after setInviteData.
            super(R.layout.item_live_activities_invite, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, LiveActivitiesInvite item, int position) {
            holder.setText(R.id.tvInviteTitle, item.getTitle());
            TextView tvReceive = holder.getView(R.id.tvReceive);
            // "1" can be claimed, "2" is claimed, any other state is not reached yet.
            String status = item.getStatus();
            tvReceive.setText("1".equals(status) ? R.string.invite_receive
                    : "2".equals(status) ? R.string.invite_received : R.string.invite_undone);
            // Only a claimable row is enabled, so a claimed or unfinished task never fires the
            // claim click.
            tvReceive.setEnabled("1".equals(status));
            // Registered on every bind, so the position passed to the child-click listener is that
            // of the row just drawn.
            holder.addOnClickListener(R.id.tvReceive);
        }
    }
}
