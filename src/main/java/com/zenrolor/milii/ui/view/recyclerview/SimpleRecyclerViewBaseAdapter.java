/*
 * Sets the holder type of RecyclerViewBaseAdapter to RecyclerViewViewHolder, so subclasses choose
 * only the item type and pass their initial items.
 */
package com.zenrolor.milii.ui.view.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * SimpleRecyclerViewBaseAdapter.java 
 * 
 * 普通的数据适配器基类，封装了基本的功能
 */
public abstract class SimpleRecyclerViewBaseAdapter<T extends Object> extends
		RecyclerViewBaseAdapter<T, RecyclerViewViewHolder> {

	protected SimpleRecyclerViewBaseAdapter(Context context, List<T> datas) {
		super(context, datas);
	}

}
