/*
 * Binds the home dashboard layout without any bound variables. The constructor maps the layout's
 * views into a 26-slot array, hands them to the DashboardBinding2 constructor, then marks the
 * binding dirty. No expression reads data, so executeBindings only clears the dirty flag and a
 * rebind never changes a view. The dirty flag is the one piece of shared state, and the instance
 * lock guards it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import society.connect.R;

public class HomeDashboardBinding extends DashboardBinding2
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray viewIndexMap;

	/**
	 * Slot 0 is absent here and is filled from the tagged root view, so each id below takes one of
	 * slots 1 to 25.
	 */
	static
	{
		sIncludes = null;
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.llHeading, 1);
		viewIndexMap.put(R.id.imProfile, 2);
		viewIndexMap.put(R.id.tvName, 3);
		viewIndexMap.put(R.id.tvFlat, 4);
		viewIndexMap.put(R.id.llContactUs, 5);
		viewIndexMap.put(R.id.imCall, 6);
		viewIndexMap.put(R.id.glV_33, 7);
		viewIndexMap.put(R.id.glV_66, 8);
		viewIndexMap.put(R.id.cardProfile, 9);
		viewIndexMap.put(R.id.imIconProfile, 10);
		viewIndexMap.put(R.id.tvTitleProfile, 11);
		viewIndexMap.put(R.id.tvDataProfile, 12);
		viewIndexMap.put(R.id.cardFamily, 13);
		viewIndexMap.put(R.id.imIconFamily, 14);
		viewIndexMap.put(R.id.tvTitleFamily, 15);
		viewIndexMap.put(R.id.tvDataFamily, 16);
		viewIndexMap.put(R.id.cardHouse, 17);
		viewIndexMap.put(R.id.imIconHouse, 18);
		viewIndexMap.put(R.id.tvTitleHouse, 19);
		viewIndexMap.put(R.id.tvDataHouse, 20);
		viewIndexMap.put(R.id.tenantGroup, 21);
		viewIndexMap.put(R.id.cardTenant, 22);
		viewIndexMap.put(R.id.imIconTenant, 23);
		viewIndexMap.put(R.id.tvTitleTenant, 24);
		viewIndexMap.put(R.id.tvDataTenant, 25);
	}

	private long dirtyFlags;

	public HomeDashboardBinding(DataBindingComponent component, @NonNull View view)
	{
		// The 26 passed to mapBindings is the array length, so an entry above 25 in viewIndexMap
		// needs this raised too.
		this(component, view, ViewDataBinding.mapBindings(component, view, 26, sIncludes, viewIndexMap));
	}

	private HomeDashboardBinding(DataBindingComponent component, View view, Object[] bindings)
	{
		// Zero local observable fields are registered, which is why onFieldChange has nothing to
		// dispatch. Each cast must match the view type in the layout, or construction fails with a
		// ClassCastException.
		super(component, view, 0, (ConstraintLayout) bindings[13],
				(ConstraintLayout) bindings[17], (ConstraintLayout) bindings[9],
				(ConstraintLayout) bindings[22], (Guideline) bindings[7],
				(Guideline) bindings[8], (AppCompatImageView) bindings[6],
				(AppCompatImageView) bindings[14], (AppCompatImageView) bindings[18],
				(AppCompatImageView) bindings[10], (AppCompatImageView) bindings[23],
				(AppCompatImageView) bindings[2], (LinearLayout) bindings[5],
				(LinearLayout) bindings[1], (SwipeRefreshLayout) bindings[0],
				(Group) bindings[21], (TextView) bindings[16], (TextView) bindings[20],
				(TextView) bindings[12], (TextView) bindings[25], (TextView) bindings[4],
				(TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[19],
				(TextView) bindings[11], (TextView) bindings[24]);
		// The -1 is replaced by invalidateAll below, which stores 1 and schedules the first
		// executeBindings.
		dirtyFlags = -1L;
		refreshLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		synchronized (this)
		{
			// Only clears the flag and writes nothing to views, so hasPendingBindings turns false
			// after each pass.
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
