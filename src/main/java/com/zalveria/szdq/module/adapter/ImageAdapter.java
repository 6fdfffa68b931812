/*
 * Binds each ResourcesItemModel to an item_profile_images row. It loads the item's URL into the
 * image view with Glide, shows the lock icon only when lockFlag equals 1, and passes taps on
 * locked rows to the listener set through setLockListener. The click handler reads the listener
 * field when the tap happens, so it can be set before or after the rows are bound.
 */
package com.zalveria.szdq.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalveria.szdq.R;
import com.zalveria.szdq.data.bean.ResourcesItemModel;

public class ImageAdapter extends BaseQuickAdapter<ResourcesItemModel, BaseViewHolder> {
    /**
     * Stays null until setLockListener is called, and a null value makes taps on locked rows do
     * nothing.
     */
    private OnLockClickListener lockListener;

    public ImageAdapter() {
        super(R.layout.item_profile_images);
    }

    @Override
    protected void convert(BaseViewHolder holder, ResourcesItemModel item) {

        // Rows are recycled, so every bind starts a new load into the same view and the previous
        // image is replaced.
        Glide.with(getContext())
                .load(item.getUrl())
                .into((ImageView) holder.getView(R.id.guard));

        // 根据锁定状态设置锁图标的可见性
        holder.setVisible(R.id.lock_guard, item.getLockFlag() == 1);

        // 设置容器的点击事件，锁定时通知监听器
        holder.getView(R.id.container_guard).setOnClickListener(v -> {
            // The handler is reassigned on every bind, so a recycled row always refers to its
            // current item. For example, an item with lockFlag 0 or 2 does nothing when tapped.
            if (item.getLockFlag() == 1 && lockListener != null) {
                lockListener.onLockClick(item);
            }
        });
    }

    /**
     * Receives the locked item that was tapped.
     */
    public interface OnLockClickListener {
        void onLockClick(ResourcesItemModel item);
    }

    /**
     * Replaces any earlier listener, and passing null turns lock notifications off.
     */
    public void setLockListener(OnLockClickListener listener) {
        this.lockListener = listener;
    }
}
