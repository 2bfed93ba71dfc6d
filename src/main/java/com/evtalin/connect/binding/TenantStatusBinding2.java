/*
 * Shows one tenant status record in a detail card. setTenantStatus stores the record, sets a dirty
 * bit and schedules a rebind. executeBindings then reads the record's fields, derives text and the
 * visibility of two buttons, a card and a button row, and pushes the results into five included
 * detail rows and a status TextView. The five rows and five divider bindings are registered as
 * children, so invalidateAll, hasPendingBindings and executeBindings each pass through all ten.
 * dirtyFlags is guarded by the instance lock: low bits record child changes, 0x20 a new record and
 * 0x80 a full rebind, while higher bits are set only in the local copy to track branches.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

import society.connect.R;

public class TenantStatusBinding2 extends TenantStatusBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray viewIndexMap;

	static
	{
		// Slot 5 is the details LinearLayout. Its ten includes alternate a detail row and a
		// horizontal line and fill slots 7 to 16, which leaves slots 17 to 20 for the ids below
		// and 21 as the array length.
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		sIncludes.setIncludes(5, new String[]{"single_text_prof_lay", "horizontal_line",
				"single_text_prof_lay", "horizontal_line", "single_text_prof_lay",
				"horizontal_line", "single_text_prof_lay", "horizontal_line",
				"single_text_prof_lay", "horizontal_line"},
				new int[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
				new int[]{R.layout.single_text_prof_lay, R.layout.horizontal_line,
						R.layout.single_text_prof_lay, R.layout.horizontal_line,
						R.layout.single_text_prof_lay, R.layout.horizontal_line,
						R.layout.single_text_prof_lay, R.layout.horizontal_line,
						R.layout.single_text_prof_lay, R.layout.horizontal_line});
		viewIndexMap = new SparseIntArray();
		viewIndexMap.put(R.id.cvMoveIn, 17);
		viewIndexMap.put(R.id.btnRenew, 18);
		viewIndexMap.put(R.id.cvTrans, 19);
		viewIndexMap.put(R.id.btnTransHis, 20);
	}

	private final PlainBinding dividerFive;
	private final PlainBinding dividerFour;
	private final PlainBinding dividerOne;
	private final PlainBinding dividerThree;
	private final PlainBinding dividerTwo;
	private final LinearLayout llDetails;
	private long dirtyFlags;

	public TenantStatusBinding2(DataBindingComponent component, @NonNull View view)
	{
		this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, viewIndexMap));
	}

	private TenantStatusBinding2(DataBindingComponent component, View view, Object[] bindings)
	{
		// The 5 is the count of local observable fields, matching the five indices onFieldChange
		// handles.
		super(component, view, 5, (Button) bindings[3], (Button) bindings[6],
				(Button) bindings[18], (Button) bindings[20], (CardView) bindings[4],
				(CardView) bindings[17], (LinearLayout) bindings[1],
				(CardView) bindings[19],
				(DetailRowBinding) bindings[13], (DetailRowBinding) bindings[9],
				(DetailRowBinding) bindings[15], (DetailRowBinding) bindings[7],
				(DetailRowBinding) bindings[11], (SwipeRefreshLayout) bindings[0],
				(TextView) bindings[2]);
		dirtyFlags = -1L;
		firstButton.setTag(null);
		secondButton.setTag(null);
		cardView.setTag(null);
		buttonsLayout.setTag(null);
		// Linking each included binding makes this one its container, so rebinds the child
		// requests are routed through this binding.
		setContainedBinding(includeA);
		setContainedBinding(includeB);
		setContainedBinding(includeC);
		setContainedBinding(includeD);
		setContainedBinding(includeE);
		llDetails = (LinearLayout) bindings[5];
		llDetails.setTag(null);
		dividerOne = (PlainBinding) bindings[8];
		setContainedBinding(dividerOne);
		dividerTwo = (PlainBinding) bindings[10];
		setContainedBinding(dividerTwo);
		dividerThree = (PlainBinding) bindings[12];
		setContainedBinding(dividerThree);
		dividerFour = (PlainBinding) bindings[14];
		setContainedBinding(dividerFour);
		dividerFive = (PlainBinding) bindings[16];
		setContainedBinding(dividerFive);
		refreshLayout.setTag(null);
		statusText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	protected void executeBindings()
	{
		// Copies and clears the flags under the lock, so a setTenantStatus call during this pass
		// sets a fresh bit and triggers another pass instead of being lost.
		long dirtyValue;
		synchronized (this)
		{
			dirtyValue = dirtyFlags;
			dirtyFlags = 0;
		}

		ActiveTenantStatusRes.Data statusData = tenantStatus;
		// 0x20 marks a new status object, 0x80 a full rebind
		long statusDirty = dirtyValue & 0xa0L;
		boolean useDefaultText = true;
		Object phoneValue;
		String moveMsg;
		Object currentStatus;
		Object mailValue;
		Object middleNameValue;
		boolean moveMsgMissing;
		String firstNamePart;
		boolean middleNameMissing;
		boolean tenantCountMissing;
		int secondButtonVisibilityValue;
		String leaseDuration;
		String tenantCount;
		Object lastNameValue;
		if (statusDirty != 0)
		{
			String startMove;
			String endMove;
			Object firstNameValue;
			String movePossible;
			if (statusData != null)
			{
				phoneValue = statusData.getTenantmobile();
				moveMsg = statusData.getMovemsg();
				startMove = statusData.getScResLeaseStart();
				endMove = statusData.getScResLeaseEnd();
				firstNameValue = statusData.getTenantfname();
				middleNameValue = statusData.getTenantmname();
				movePossible = statusData.getMovepossible();
				tenantCount = statusData.getTenantcount();
				currentStatus = statusData.getTenantownership();
				mailValue = statusData.getTenantemail();
				lastNameValue = statusData.getTenantlname();
			} else
			{
				firstNameValue = null;
				middleNameValue = null;
				startMove = null;
				endMove = null;
				phoneValue = null;
				moveMsg = null;
				tenantCount = null;
				currentStatus = null;
				mailValue = null;
				lastNameValue = null;
				movePossible = null;
			}

			moveMsgMissing = moveMsg == null;

			// Concatenating with an empty string turns a null date into the text null before
			// formatting, and a null first name likewise becomes the text null followed by a
			// space.
			startMove = "" + startMove;
			endMove = "" + endMove;
			firstNamePart = firstNameValue + " ";
			middleNameMissing = middleNameValue == null;
			tenantCountMissing = tenantCount == null;

			if (statusDirty != 0)
			{
				if (moveMsgMissing)
				{
					dirtyValue |= 0x20000L;
				} else
				{
					dirtyValue |= 0x10000L;
				}
			}
			if ((dirtyValue & 0xa0L) != 0)
			{
				if (middleNameMissing)
					dirtyValue |= 0x2000L;
				else
					dirtyValue |= 0x1000L;
			}
			if ((dirtyValue & 0xa0L) != 0)
			{
				// A missing tenant count sets 0x200, 0x8000 and 0x8000000, and a present one sets
				// 0x100, 0x4000 and 0x4000000. Those later gate the movein check, the zero-count
				// visibility and the card visibility.
				if (tenantCountMissing)
					dirtyValue |= 0x200L | 0x8000L | 0x8000000L;
				else
					dirtyValue |= 0x100L | 0x4000L | 0x4000000L;
			}

			// Only the text 1, in any case, counts as move possible. In that case the second
			// button becomes INVISIBLE instead of VISIBLE and still keeps its space in the layout.
			boolean isMovePossible = movePossible != null ? movePossible.equalsIgnoreCase("1") : false;

			if ((dirtyValue & 0xa0L) != 0)
			{
				if (isMovePossible)
					dirtyValue |= 0x80000L;
				else
					dirtyValue |= 0x40000L;
			}
			startMove = DateUtils.formatDayMonthYear(startMove, "yyyy-MM-dd");
			endMove = DateUtils.formatDayMonthYear(endMove, "yyyy-MM-dd");

			secondButtonVisibilityValue = isMovePossible ? View.INVISIBLE : View.VISIBLE;

			startMove = startMove + " to ";
			leaseDuration = startMove + endMove;
		} else
		{
			leaseDuration = null;
			tenantCount = null;
			lastNameValue = null;
			firstNamePart = null;
			middleNameValue = null;
			phoneValue = null;
			moveMsg = null;
			currentStatus = null;
			mailValue = null;
			secondButtonVisibilityValue = 0;
			middleNameMissing = false;
			tenantCountMissing = false;
			moveMsgMissing = false;
		}

		boolean isMoveIn;
		// The operation is read only when a tenant count is present; with a missing count,
		// isMoveIn is forced to true further down instead.
		if ((dirtyValue & 0x100L) != 0)
		{
			Object operation;
			if (statusData != null)
				operation = statusData.getOperation();
			else
				operation = null;

			isMoveIn = operation != null ? operation.equals("movein") : false;
		} else
		{
			isMoveIn = false;
		}

		String tenantName;
		if ((dirtyValue & 0xa0L) != 0)
		{
			// Example: first name A, no middle name and last name B gives "A " + "" + " " + "B",
			// so A and B are separated by two spaces, while a middle name M gives single spaces
			// around M.
			tenantName = firstNamePart + String.valueOf(middleNameMissing ? "" : middleNameValue);
			tenantName = tenantName + " ";
			tenantName = tenantName + lastNameValue;
		} else
		{
			tenantName = null;
		}

		// Bit 0x4000000 is set only when the count is present. A count of exactly 0 hides the card
		// with GONE and any other count shows it; a missing count is hidden later in the bind
		// branch.
		long countDirty = dirtyValue & 0x4000000L;
		int cardVisibilityValue;
		if (countDirty != 0)
		{
			boolean noTenants = tenantCount != null ? tenantCount.equals("0") : false;

			if (countDirty != 0)
			{
				if (noTenants)
					dirtyValue |= 0x800L;
				else
					dirtyValue |= 0x400L;
			}

			cardVisibilityValue = noTenants ? View.GONE : View.VISIBLE;
		} else
		{
			cardVisibilityValue = 0;
		}

		boolean moveMsgBlank;
		if ((dirtyValue & 0x10000L) != 0)
		{
			// A message that is only whitespace counts as blank, so it gets the default status
			// text just as a missing message does.
			String trimmedMsg = moveMsg != null ? moveMsg.trim() : null;

			moveMsgBlank = trimmedMsg != null ? trimmedMsg.equals("") : false;
		} else
		{
			moveMsgBlank = false;
		}

		boolean tenantCountZero;
		int tenantVisibilityValue;
		// A count of 0 makes the tenant visibility VISIBLE and any other count GONE, and this
		// value feeds both the first button and the button row.
		if ((dirtyValue & 0x4000L) != 0)
		{
			tenantCountZero = tenantCount != null ? tenantCount.equalsIgnoreCase("0") : false;

			if ((dirtyValue & 0x104000L) != 0)
			{
				if (tenantCountZero)
					dirtyValue |= 0x800000L;
				else
					dirtyValue |= 0x400000L;
			}

			tenantVisibilityValue = tenantCountZero ? View.VISIBLE : View.GONE;
		} else
		{
			tenantCountZero = false;
			tenantVisibilityValue = 0;
		}

		long bindDirty = dirtyValue & 0xa0L;
		int layoutVisibilityValue;
		if (bindDirty != 0)
		{
			// Forcing isMoveIn here means a missing count always hides the first button, and the
			// button row and card are hidden as well.
			if (tenantCountMissing)
				isMoveIn = true;

			layoutVisibilityValue = tenantCountMissing ? View.GONE : tenantVisibilityValue;

			if (!moveMsgMissing)
				useDefaultText = moveMsgBlank;

			if (tenantCountMissing)
				cardVisibilityValue = View.GONE;

			if (bindDirty != 0)
			{
				if (isMoveIn)
					dirtyValue |= 0x200000L;
				else
					dirtyValue |= 0x100000L;
			}

			if ((dirtyValue & 0xa0L) != 0)
			{
				if (useDefaultText)
					dirtyValue |= 0x2000000L;
				else
					dirtyValue |= 0x1000000L;
			}
		} else
		{
			isMoveIn = false;
			cardVisibilityValue = 0;
			layoutVisibilityValue = 0;
			useDefaultText = false;
		}

		// Example: a message that is null or "  " shows Click move in to add tenant., while a
		// message of Pending shows Pending.
		String statusText = (dirtyValue & 0xa0L) != 0
				? (useDefaultText ? "Click move in to add tenant." : moveMsg)
				: null;

		// Entered only when isMoveIn is false, which requires a present count, so
		// tenantVisibilityValue again follows whether the count equals 0.
		if ((dirtyValue & 0x100000L) != 0)
		{
			if (tenantCount != null)
				tenantCountZero = tenantCount.equalsIgnoreCase("0");
			if ((dirtyValue & 0x104000L) != 0)
			{
				if (tenantCountZero)
					dirtyValue |= 0x800000L;
				else
					dirtyValue |= 0x400000L;
			}
			tenantVisibilityValue = tenantCountZero ? View.VISIBLE : View.GONE;
		}

		long applyDirty = dirtyValue & 0xa0L;
		// Worked cases: a count of 0 with an operation other than movein shows both the first
		// button and the button row. Operation movein hides only the first button with GONE. A
		// count of 2 hides both.
		int firstButtonVisibilityValue = applyDirty != 0 ? (isMoveIn ? View.GONE : tenantVisibilityValue) : 0;

		// Views are written only for a new record or a full rebind; a child-change bit alone
		// leaves them untouched.
		if (applyDirty != 0)
		{
			firstButton.setVisibility(firstButtonVisibilityValue);
			secondButton.setVisibility(secondButtonVisibilityValue);
			cardView.setVisibility(cardVisibilityValue);
			buttonsLayout.setVisibility(layoutVisibilityValue);
			includeA.setSubtitle((String) mailValue);
			includeB.setSubtitle(leaseDuration);
			includeC.setSubtitle((String) phoneValue);
			includeD.setSubtitle(tenantName);
			includeE.setSubtitle((String) currentStatus);
			TextViewBindingAdapter.setText(this.statusText, statusText);
		}
		// Row titles come from string resources and are set only on a full rebind, since they do
		// not depend on the record.
		if ((dirtyValue & 0x80L) != 0)
		{
			String setSubtitleB = getRoot().getResources().getString(R.string.lease_duration);
			String currentStatusValue = getRoot().getResources().getString(R.string.current_status);
			String mailTitle = getRoot().getResources().getString(R.string.mail_address);
			String mobileValue = getRoot().getResources().getString(R.string.mob);
			String nameValue1 = getRoot().getResources().getString(R.string.name);
			includeA.setTitle(mailTitle);
			includeB.setTitle(setSubtitleB);
			includeC.setTitle(mobileValue);
			includeD.setTitle(nameValue1);
			includeE.setTitle(currentStatusValue);
		}

		// Flushes each child after this binding has handed it its values, alternating rows and
		// dividers.
		ViewDataBinding.executeBindingsOn(includeD);
		ViewDataBinding.executeBindingsOn(dividerOne);
		ViewDataBinding.executeBindingsOn(includeB);
		ViewDataBinding.executeBindingsOn(dividerTwo);
		ViewDataBinding.executeBindingsOn(includeE);
		ViewDataBinding.executeBindingsOn(dividerThree);
		ViewDataBinding.executeBindingsOn(includeA);
		ViewDataBinding.executeBindingsOn(dividerFour);
		ViewDataBinding.executeBindingsOn(includeC);
		ViewDataBinding.executeBindingsOn(dividerFive);
	}

	/**
	 * Each of the five onChange methods reacts only to field id 0, ORs its own low bit into
	 * dirtyFlags and returns true, and returns false for other ids. These bits are outside the
	 * 0xa0 mask, so they only keep hasPendingBindings true until the next executeBindings clears
	 * them.
	 */
	private boolean onChangeLeaseField(DetailRowBinding switchItem, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeMailField(DetailRowBinding switchItem, int fieldId)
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

	private boolean onChangeNameField(DetailRowBinding switchItem, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeStatusField(DetailRowBinding switchItem, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailField(DetailRowBinding switchItem, int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings()
	{
		// Pending if this binding's flags are set or any of the ten children still has work,
		// checked in the same order the children are flushed.
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		if (includeD.hasPendingBindings())
		{
			return true;
		}
		if (dividerOne.hasPendingBindings())
		{
			return true;
		}
		if (includeB.hasPendingBindings())
		{
			return true;
		}
		if (dividerTwo.hasPendingBindings())
		{
			return true;
		}
		if (includeE.hasPendingBindings())
		{
			return true;
		}
		if (dividerThree.hasPendingBindings())
		{
			return true;
		}
		if (includeA.hasPendingBindings())
		{
			return true;
		}
		if (dividerFour.hasPendingBindings())
		{
			return true;
		}
		if (includeC.hasPendingBindings())
		{
			return true;
		}
		if (dividerFive.hasPendingBindings())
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
			// Overwrites rather than ORs, so earlier child bits are dropped. 0x80 makes the next
			// pass recompute values from the stored record and reload the row titles.
			dirtyFlags = 0x80L;
		}
		includeD.invalidateAll();
		dividerOne.invalidateAll();
		includeB.invalidateAll();
		dividerTwo.invalidateAll();
		includeE.invalidateAll();
		dividerThree.invalidateAll();
		includeA.invalidateAll();
		dividerFour.invalidateAll();
		includeC.invalidateAll();
		dividerFive.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 65 is the only variable this binding accepts; any other id returns false without
		// touching state.
		if (65 == variableId) {
			setTenantStatus((ActiveTenantStatusRes.Data) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(
			int i, Object o, int variableId)
	{
		// Index i is the local field slot: indices 0 to 4 each go to one onChange method, and any
		// other index returns false.
		switch (i)
		{
			case 0:
			{
				return onChangeMailField((DetailRowBinding) o, variableId);
			}
			case 1:
			{
				return onChangeDetailField((DetailRowBinding) o, variableId);
			}
			case 2:
			{
				return onChangeLeaseField((DetailRowBinding) o, variableId);
			}
			case 3:
			{
				return onChangeNameField((DetailRowBinding) o, variableId);
			}
			case 4:
			{
				return onChangeStatusField((DetailRowBinding) o, variableId);
			}
		}
		return false;
	}

	@Override
	public void setTenantStatus(@Nullable ActiveTenantStatusRes.Data status)
	{
		// The record is stored before the bit is set, so the scheduled pass reads the new value;
		// notifyPropertyChanged then reports property 65 to observers.
		this.tenantStatus = status;
		synchronized (this)
		{
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}
}
