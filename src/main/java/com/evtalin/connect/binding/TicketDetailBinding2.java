/*
 * Shows one ticket. setTicket stores it, sets a dirty bit and schedules a rebind. executeBindings
 * then builds a category line and a resident name, writes them and the description into three
 * TextViews, and hides the description container when the description is missing or blank. One
 * included divider is a child binding, so invalidateAll, hasPendingBindings and executeBindings
 * also pass through it. Bit 2 marks a new ticket, bit 4 a full rebind and bit 1 a change reported
 * by the child.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

import society.connect.R;

public class TicketDetailBinding2 extends TicketBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray viewIndexMap;

	static
	{
		// Slot 1 is the detail RelativeLayout, and its one include, a horizontal line, lands in
		// slot 6; slots 7 to 9 come from the ids below, so the array holds 10.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(1, new String[]{"horizontal_line"},
				new int[]{6}, new int[]{R.layout.horizontal_line});
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.cvInfo, 7);
		viewIndexMap.put(R.id.llDes, 8);
		viewIndexMap.put(R.id.tvCat, 9);
	}

	private final LinearLayout descriptionContainer;
	private final RelativeLayout detailLayout;
	private final RelativeLayout rootLayout;
	private long dirtyFlags;

	public TicketDetailBinding2(DataBindingComponent component, @NonNull View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, viewIndexMap));
	}

	private TicketDetailBinding2(DataBindingComponent component,
								 View view, Object[] bindings)
	{
		// The 1 is one local observable field, matching the single case in onFieldChange.
		super(component, view, 1, (CardView) bindings[7],
				(PlainBinding) bindings[6], (LinearLayout) bindings[8],
				(TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4],
				(TextView) bindings[5]);
		dirtyFlags = -1L;
		setContainedBinding(header);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		detailLayout = (RelativeLayout) bindings[1];
		detailLayout.setTag(null);
		descriptionContainer = (LinearLayout) bindings[3];
		descriptionContainer.setTag(null);
		statusText.setTag(null);
		dateText.setTag(null);
		detailText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		long dirtyValue;
		synchronized (this)
		{
			dirtyValue = dirtyFlags;
			dirtyFlags = 0;
		}
		TicketGetRes.Ticket ticketData = ticket;
		// Mask 6 covers both a new ticket and a full rebind, so either one recomputes every
		// derived value.
		long ticketDirty = dirtyValue & 6L;
		String detailDesData;
		String catData;
		boolean isEmpty;
		String residentName;
		if (ticketDirty != 0)
		{
			String categoryName;
			String lastName;
			String firstName;
			if (ticketData != null)
			{
				categoryName = ticketData.getScHcName();
				lastName = ticketData.getScResLname();
				firstName = ticketData.getScResFname();
				detailDesData = ticketData.getScHdDescription();
			} else
			{
				detailDesData = null;
				lastName = null;
				firstName = null;
				categoryName = null;
			}
			// A null category or name part is concatenated as the text null. Example: category X
			// gives CATEGORY | X, and first name A with last name B gives A B.
			catData = "CATEGORY | " + categoryName;
			String firstNamePart = firstName + " ";

			isEmpty = detailDesData == null;

			if (ticketDirty != 0)
			{
				if (isEmpty)
				{
					dirtyValue |= 0x40L;
				} else
				{
					dirtyValue |= 0x20L;
				}
			}

			residentName = firstNamePart + lastName;
		} else
		{
			detailDesData = null;
			catData = null;
			residentName = null;
			isEmpty = false;
		}

		boolean descriptionBlank;
		if ((dirtyValue & 0x20L) != 0)
		{
			String trimmedDescription = detailDesData != null ? detailDesData.trim() : null;
			// Example: a description of "  " trims to length 0 and hides the container with GONE,
			// while Leak shows it. A null description is forced blank below.
			descriptionBlank = (trimmedDescription != null ? trimmedDescription.length() : 0) == 0;
		} else
		{
			descriptionBlank = false;
		}

		long bindDirty = dirtyValue & 6L;
		int visibility;
		if (bindDirty != 0)
		{
			if (isEmpty)
				descriptionBlank = true;

			if (bindDirty != 0)
			{
				if (descriptionBlank)
					dirtyValue |= 0x10L;
				else
					dirtyValue |= 8L;
			}
			visibility = descriptionBlank ? View.GONE : View.VISIBLE;
		} else
		{
			visibility = 0;
		}

		if ((dirtyValue & 6L) != 0)
		{
			this.descriptionContainer.setVisibility(visibility);
			// statusText receives the category line, dateText the description and detailText the
			// resident name.
			TextViewBindingAdapter.setText(this.statusText, catData);
			TextViewBindingAdapter.setText(this.dateText, detailDesData);
			TextViewBindingAdapter.setText(this.detailText, residentName);
		}

		// The divider is flushed after this binding's own views on every pass, even when no ticket
		// bit is set.
		ViewDataBinding.executeBindingsOn(header);
	}

	/**
	 * Only field id 0 counts. It sets bit 1, which is outside mask 6, so it keeps
	 * hasPendingBindings true without changing any text.
	 */
	private boolean onChangeDividerField(PlainBinding switchItem, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		if (header.hasPendingBindings())
		{
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Overwrites the flags with 4, which falls inside mask 6 and so recomputes everything
			// from the stored ticket.
			dirtyFlags = 4L;
		}
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 15 is the only accepted variable; other ids return false.
		if (15 == variableId) {
			setTicket((TicketGetRes.Ticket) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int i, Object o, int variableId)
	{
		switch (i)
		{
			case 0:
			{
				return onChangeDividerField((PlainBinding) o, variableId);
			}
		}
		return false;
	}

	@Override
	public void setTicket(@Nullable TicketGetRes.Ticket ticket)
	{
		// Storing the ticket before setting bit 2 ensures the scheduled pass sees the new ticket.
		this.ticket = ticket;
		synchronized (this)
		{
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}
}
