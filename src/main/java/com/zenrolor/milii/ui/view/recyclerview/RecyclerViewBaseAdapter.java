/*
 * Keeps its own list of items in mDatas and lets callers edit it through methods that change the
 * list at once. Each of them posts a message, and handleMessage then makes the matching notify
 * call on the handler's looper. onBindViewHolder hands binding to the subclass's
 * onMyBindViewHolder and then sets item click and long-click listeners that report the adapter
 * position at click time. Subclasses supply view creation and binding, and getItem gives them
 * bounds-checked access to the list.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerViewBaseAdapter.java
 * <p>
 * 数据适配器基类，封装了 mDatas和基本的设置事件编号 通过getItem()方法直接获取数据内容 因为mDatas
 * 设置为protected的，所以可以在子类直接全部操作
 */
public abstract class RecyclerViewBaseAdapter<T extends Object, Holder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Holder>
        implements Handler.Callback {
    /**
     * Message codes sent by the mutators and read in handleMessage; each maps to one notify call.
     */
    protected static final int MSG_NOTIFY_DATASET_CHANGED = 1;
    protected static final int MSG_notifyItemInserted = 2;
    protected static final int MSG_notifyItemRemoved = 3;
    protected static final int MSG_notifyItemChanged = 4;
    protected static final int MSG_notifyItemMoved = 5;
    protected static final int MSG_notifyItemRangeInserted = 6;

    protected Context mContext;

    protected Handler mHandler;

    protected List<T> mDatas;

    protected OnItemClickListener mOnItemClickListener;

    protected OnItemLongClickListener mOnItemLongClickListener;

    public RecyclerViewBaseAdapter(Context context, List<T> mDatas) {
        this.mContext = context;
        // The handler uses this callback and the Looper of the constructing thread. The adapter
        // must therefore be built on a thread with a Looper, normally the main thread, where the
        // notify calls then run.
        this.mHandler = new Handler(this);
        // The given items are added to a new list, so later changes to the caller's list do not
        // change the adapter; null gives an empty adapter.
        this.mDatas = new ArrayList<>();
        if (mDatas != null)
            this.mDatas.addAll(mDatas);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_NOTIFY_DATASET_CHANGED:
                // Drops any queued full refreshes, since the one made now already covers them;
                // several updateData calls in a row yield one notifyDataSetChanged.
                mHandler.removeMessages(msg.what);
                notifyDataSetChanged();
                break;
            case MSG_notifyItemInserted:
                // Drops queued messages of the same kind that carry the same obj, the boxed
                // position. Inserts and removes carry none, since each one shifts the rows.
                if (msg.obj != null) // 去重
                    mHandler.removeMessages(msg.what, msg.obj);

                notifyItemInserted(msg.arg1);
                break;
            case MSG_notifyItemRemoved:
                if (msg.obj != null) // 去重
                    mHandler.removeMessages(msg.what, msg.obj);

                notifyItemRemoved(msg.arg1);
                break;
            case MSG_notifyItemChanged:
                if (msg.obj != null) // 去重
                    mHandler.removeMessages(msg.what, msg.obj);

                notifyItemChanged(msg.arg1);
                break;
            // Moves carry both positions in arg1 and arg2 and are never merged.
            case MSG_notifyItemMoved:
                notifyItemMoved(msg.arg1, msg.arg2);
                break;
            // arg1 and arg2 carry the start and the count, but the whole list is refreshed
            // instead.
            case MSG_notifyItemRangeInserted:
                // 全部通知
                notifyDataSetChanged();
                break;
            default:
                // Returning false lets the Handler pass unknown codes on to its own handleMessage.
                return false;
        }
        return true;
    }

    /**
     * 实现客户端的重写.
     */
    @Override
    public abstract Holder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 实现客户端的重写，需要在适配器绑定ViewHolder的时候，直接获取Item并给定数据
     */
    protected abstract void onMyBindViewHolder(Holder holder, int position);

    /**
     * 修改数据
     */
    public void updateData(List<T> dList) {
        mDatas.clear();
        if (dList != null)
            mDatas.addAll(dList);
        mHandler.obtainMessage(MSG_NOTIFY_DATASET_CHANGED).sendToTarget();
    }

    /**
     * 添加元素
     *
     * @param itemPosition 插入到位置
     * @param item         插入的元素
     */
    public void insertItem(int itemPosition, T item) {
        // Only positions before the current size are accepted, so this cannot append at the end;
        // addList does that.
        if (mDatas == null || itemPosition >= mDatas.size())
            return;

        mDatas.add(itemPosition, item);
        Message msg = mHandler.obtainMessage(MSG_notifyItemInserted);
        msg.arg1 = itemPosition;
        msg.sendToTarget();
    }

    /**
     * 移除元素
     *
     * @param itemPosition 移除元素下标
     */
    public void removeItem(int itemPosition) {
        if (mDatas == null || itemPosition < 0 || itemPosition >= mDatas.size())
            return;

        mDatas.remove(itemPosition);
        Message msg = mHandler.obtainMessage(MSG_notifyItemRemoved);
        msg.arg1 = itemPosition;
        msg.sendToTarget();
    }

    /**
     * 更改元素
     *
     * @param itemPosition 更改元素的位置
     * @param changeItem   更改元素
     */
    public void changeItem(int itemPosition, T changeItem) {
        if (mDatas == null || itemPosition >= mDatas.size())
            return;

        mDatas.set(itemPosition, changeItem);
        // The boxed position as obj lets handleMessage discard other queued changes for this row.
        Message msg = mHandler.obtainMessage(MSG_notifyItemChanged, itemPosition);
        msg.arg1 = itemPosition;
        msg.sendToTarget();
    }

    /**
     * 移动元素位置
     *
     * @param fromPosition
     * @param toPosition
     */
    public void moveItem(int fromPosition, int toPosition) {
        if (mDatas == null || mDatas.size() <= 0)
            return;
        // Remove, then reinsert: [A, B, C] moved from 0 to 2 becomes [B, C], then [B, C, A].
        mDatas.add(toPosition, mDatas.remove(fromPosition));
        mHandler.obtainMessage(MSG_notifyItemMoved, fromPosition, toPosition).sendToTarget();
    }

    /**
     * 直接添加一个newList集合元素
     *
     * @param newList
     */
    public void addList(List<T> newList) {
        if (newList == null || newList.isEmpty())
            return;

        // The old size is the first new position, e.g. 5 items plus 3 more gives start 5 and count
        // 3.
        int size = mDatas.size();
        mDatas.addAll(newList);
        mHandler.obtainMessage(MSG_notifyItemRangeInserted, size, newList.size()).sendToTarget();
    }

    @Override
    public int getItemCount() {
        return (mDatas != null) ? mDatas.size() : 0;
    }

    public T getItem(int position) {
        // Returns null rather than throwing for positions outside the list.
        if (mDatas == null || position < 0 || position >= mDatas.size())
            return null;
        return mDatas.get(position);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        onMyBindViewHolder(holder, position);
        // Runs after subclass binding, so a click listener set on itemView there is replaced
        // whenever an adapter-level listener is set.
        setItemListener(holder, position);
    }

    protected void setItemListener(Holder holder, int position) {
        if (mOnItemClickListener != null) {
            setOnClickListener(holder.itemView, mOnItemClickListener);
        }

        if (mOnItemLongClickListener != null)
            setOnLongClickListener(holder.itemView, mOnItemLongClickListener);
    }

    /**
     * 设置全局变量的点击事件
     *
     * @param callback
     */
    protected final void setOnClickListener(View view, final OnItemClickListener callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it stays right after
                // inserts, removes or moves.
                callback.onItemClick(v, getItemViewPosition(v));
            }
        });
    }

    /**
     * 设置全局变量的长按事件
     *
     * @param callback
     */
    protected final void setOnLongClickListener(View view, final OnItemLongClickListener callback) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return callback.onItemLongClick(v, getItemViewPosition(v));
            }
        });
    }

    protected int getItemViewPosition(View v) {
        // May be RecyclerView.NO_POSITION (-1) while the view is being removed or adapter changes
        // are pending.
        return ((RecyclerView.LayoutParams) v.getLayoutParams()).getViewAdapterPosition();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 事件点击
         *
         * @param itemView
         * @param itemPosition
         */
        void onItemClick(View itemView, int itemPosition);
    }

    public interface OnItemLongClickListener {
        /**
         * 事件长按
         *
         * @param itemView
         * @param itemPosition
         */
        boolean onItemLongClick(View itemView, int itemPosition);
    }

}
