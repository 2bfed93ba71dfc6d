/*
 * Binds the notice list layout with no bound variables. The constructor maps four views into an
 * array, passes the swipe-refresh, container and list views to EmptyListBinding, keeps the root
 * LinearLayout itself, then marks the binding dirty. executeBindings only clears the dirty flag,
 * so each scheduled rebind leaves the views as they are.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;

import society.connect.R;

public class NoticeListBinding extends EmptyListBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray viewIndexMap;
	private final LinearLayout llRoot;
	private long dirtyFlags;

	/**
	 * Slots 1 to 3 come from these view ids, and slot 0 is the tagged root that the constructor
	 * keeps as llRoot, so the array length of 4 in mapBindings must cover slot 3.
	 */
	static
	{
		sIncludes = null;
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.swipeRefresh, 1);
		viewIndexMap.put(R.id.llContainer, 2);
		viewIndexMap.put(R.id.rcvNorice, 3);
	}

	public NoticeListBinding(DataBindingComponent component, @NonNull View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, viewIndexMap));
	}

	private NoticeListBinding(DataBindingComponent component, View view, Object[] bindings)
	{
		super(component, view, 0, (LinearLayout) bindings[2],
				(RecyclerViewEmptySupport) bindings[3],
				(SwipeRefreshLayout) bindings[1]);
		dirtyFlags = -1L;
		llRoot = (LinearLayout) bindings[0];
		llRoot.setTag(null);
		setRootTag(view);
		// Sets the flag to 1 and schedules the first rebind, overwriting the -1 set above.
		invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0L)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int i, Object o, int variableId)
	{
		return false;
	}
}
