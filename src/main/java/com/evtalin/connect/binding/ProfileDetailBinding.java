/*
 * Binds a profile detail screen to a user name string, a profile response object and fourteen
 * included sub-layouts: seven divider lines and seven label/value rows. Setters store a value, OR
 * a bit into mDirtyFlags and request a rebind, while invalidateAll sets its own bit and cascades
 * to every included binding. executeBindings snapshots and clears the flags under the lock and
 * reads only the values whose bits are set. It pushes them into the title and the included rows,
 * then flushes each included binding in the same pass. hasPendingBindings checks this binding's
 * own flags first and then each child's.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;

import society.connect.R;

public class ProfileDetailBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 23 slots: 0 is the root, 1 to 4 are direct views, 5 to 18 are included
        // layouts, and 19 to 22 are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Includes inside slot 1 (mLayout) occupy slots 5 to 8, alternating a divider and a text
        // row.
        sIncludes.setIncludes(1,
                new String[]{"horizontal_line", "single_text_prof_lay", "horizontal_line", "single_text_prof_lay"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.horizontal_line, R.layout.single_text_prof_lay,
                        R.layout.horizontal_line, R.layout.single_text_prof_lay});
        // Includes inside slot 3 (mContainer) take slots 9 to 18. Edit rows land on 9, 11 and 13,
        // text rows on 15 and 17, and dividers on the even slots, matching the casts in the
        // constructor.
        sIncludes.setIncludes(3,
                new String[]{"single_edit_profle_lay", "horizontal_line", "single_edit_profle_lay",
                        "horizontal_line", "single_edit_profle_lay", "horizontal_line",
                        "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line"},
                new int[]{9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
                new int[]{R.layout.single_edit_profle_lay, R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay, R.layout.horizontal_line,
                        R.layout.single_edit_profle_lay, R.layout.horizontal_line,
                        R.layout.single_text_prof_lay, R.layout.horizontal_line,
                        R.layout.single_text_prof_lay, R.layout.horizontal_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvHeader, 19);
        sViewsWithIds.put(R.id.imgProfile, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.spValue, 22);
    }

    /**
     * Bits 0x1 to 0x40 hold one bit per observed included binding (localFieldId 0 to 6). 0x80 is
     * userName, 0x100 is profile and 0x200 is a full invalidation. The field starts as all ones,
     * but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * mScrollView is slot 0, the root. mLayout and mContainer are slots 1 and 3, which host the
     * includes, and mTextValue is slot 4.
     */
    private final NestedScrollView mScrollView;
    private final LinearLayout mLayout;
    private final PlainBinding mLineFirst;
    private final PlainBinding mLineSecond;
    private final LinearLayout mContainer;
    private final PlainBinding mLineThird;
    private final PlainBinding mLineFourth;
    private final PlainBinding mLineFifth;
    private final PlainBinding mLineSixth;
    private final PlainBinding mLineSeventh;
    private final TextView mTextValue;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (CardView) bindings[21]
                , (CardView) bindings[19]
                , (AppCompatImageView) bindings[20]
                , (EditTextFormBinding) bindings[9]
                , (EditTextFormBinding) bindings[11]
                , (DetailRowBinding) bindings[17]
                , (DetailRowBinding) bindings[15]
                , (EditTextFormBinding) bindings[13]
                , (DetailRowBinding) bindings[8]
                , (DetailRowBinding) bindings[6]
                , (Spinner) bindings[22]
                , (TextView) bindings[2]
        );
        // Registers each included binding as a child, so rebind requests from it are routed
        // through this binding. The divider lines are registered as they are read below.
        setContainedBinding(this.cardOne);
        setContainedBinding(this.cardTwo);
        setContainedBinding(this.cardThree);
        setContainedBinding(this.cardFour);
        setContainedBinding(this.includedThird);
        setContainedBinding(this.includedSecond);
        setContainedBinding(this.includedFirst);
        this.mScrollView = (NestedScrollView) bindings[0];
        // Clearing each resolved view's tag removes the marker that mapBindings used to locate it.
        this.mScrollView.setTag(null);
        this.mLayout = (LinearLayout) bindings[1];
        this.mLayout.setTag(null);
        this.mLineFirst = (PlainBinding) bindings[5];
        setContainedBinding(this.mLineFirst);
        this.mLineSecond = (PlainBinding) bindings[7];
        setContainedBinding(this.mLineSecond);
        this.mContainer = (LinearLayout) bindings[3];
        this.mContainer.setTag(null);
        this.mLineThird = (PlainBinding) bindings[10];
        setContainedBinding(this.mLineThird);
        this.mLineFourth = (PlainBinding) bindings[12];
        setContainedBinding(this.mLineFourth);
        this.mLineFifth = (PlainBinding) bindings[14];
        setContainedBinding(this.mLineFifth);
        this.mLineSixth = (PlainBinding) bindings[16];
        setContainedBinding(this.mLineSixth);
        this.mLineSeventh = (PlainBinding) bindings[18];
        setContainedBinding(this.mLineSeventh);
        this.mTextValue = (TextView) bindings[4];
        this.mTextValue.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All seven onChange handlers share this shape. A fieldId of 0 means the included binding as a
     * whole changed, so its bit is ORed in and true is returned; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeProfileEditName(EditTextFormBinding EditTextFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileEditLandline(DetailRowBinding DetailRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileEditMobile(EditTextFormBinding EditTextFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileEditEmail(EditTextFormBinding EditTextFormBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileCardTwo(DetailRowBinding DetailRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileCardThree(DetailRowBinding DetailRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileCardOne(DetailRowBinding DetailRowBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserName(String UserName) {
        // The field is written before the bit is set and the rebind is requested, so
        // executeBindings sees the new value. Bit 0x80 feeds userNameDirty.
        this.userName = UserName;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // 59 is the same id that setVariable routes to this setter, so observers of that property
        // are told of the change.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setProfile(GetProfileRes.Data Profile) {
        this.profile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // 15 is the id that setVariable routes to this setter, and bit 0x100 feeds profileDirty.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the individual bits. 0x200 falls inside both the
            // userName and profile masks, so the next pass rebinds everything, including the
            // static labels.
            mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, so its own executeBindings, run from this
        // binding's pass, redoes all of its expressions.
        this.mLineFirst.invalidateAll();
        this.includedFirst.invalidateAll();
        this.mLineSecond.invalidateAll();
        this.includedSecond.invalidateAll();
        this.cardOne.invalidateAll();
        this.mLineThird.invalidateAll();
        this.cardTwo.invalidateAll();
        this.mLineFourth.invalidateAll();
        this.includedThird.invalidateAll();
        this.mLineFifth.invalidateAll();
        this.cardFour.invalidateAll();
        this.mLineSixth.invalidateAll();
        this.cardThree.invalidateAll();
        this.mLineSeventh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order in which they are invalidated and flushed. The
        // first one with pending work ends the search.
        if (this.mLineFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includedFirst.hasPendingBindings()) {
            return true;
        }
        if (this.mLineSecond.hasPendingBindings()) {
            return true;
        }
        if (this.includedSecond.hasPendingBindings()) {
            return true;
        }
        if (this.cardOne.hasPendingBindings()) {
            return true;
        }
        if (this.mLineThird.hasPendingBindings()) {
            return true;
        }
        if (this.cardTwo.hasPendingBindings()) {
            return true;
        }
        if (this.mLineFourth.hasPendingBindings()) {
            return true;
        }
        if (this.includedThird.hasPendingBindings()) {
            return true;
        }
        if (this.mLineFifth.hasPendingBindings()) {
            return true;
        }
        if (this.cardFour.hasPendingBindings()) {
            return true;
        }
        if (this.mLineSixth.hasPendingBindings()) {
            return true;
        }
        if (this.cardThree.hasPendingBindings()) {
            return true;
        }
        if (this.mLineSeventh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 59 and 15 route to the typed setters, and the cast throws ClassCastException if the
        // value has another type. Unknown ids return false.
        if (59 == variableId) {
            setUserName((String) variable);
        }
        else if (15 == variableId) {
            setProfile((GetProfileRes.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to its included binding type and delegates. Ids
        // outside 0 to 6 fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeProfileEditName((EditTextFormBinding) object, fieldId);
            case 1:
                return onChangeProfileEditLandline((DetailRowBinding) object, fieldId);
            case 2:
                return onChangeProfileEditMobile((EditTextFormBinding) object, fieldId);
            case 3:
                return onChangeProfileEditEmail((EditTextFormBinding) object, fieldId);
            case 4:
                return onChangeProfileCardTwo((DetailRowBinding) object, fieldId);
            case 5:
                return onChangeProfileCardThree((DetailRowBinding) object, fieldId);
            case 6:
                return onChangeProfileCardOne((DetailRowBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter running during this pass sets
        // a fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        String userName = this.userName;
        GetProfileRes.Data profile = this.profile;
        // Example: after only setProfile the flags are 0x100, giving userNameDirty 0 and
        // profileDirty 0x100, so the hint is kept and only profile values are rebound. After
        // invalidateAll (0x200), both masks are non-zero.
        long userNameDirty = dirtyFlags & 0x280L;
        long profileDirty = dirtyFlags & 0x300L;
        String profileFullName = null;
        String profileResType = null;
        String profileMobile1 = null;
        String profileMobile = null;
        String profileLandline = null;
        String profileEmail = null;
        String profileEmail1 = null;
        String fullNameWithType = null;

        // Builds the title as name, space, open paren, resident type, close paren. A full name "A
        // B" with type "Owner" gives "A B (Owner)". String concatenation turns a null part into
        // the text null, so a null profile yields "null (null)".
        if (profileDirty != 0) {
            // With a null profile, every extracted value stays null and the rows receive nulls.
            if (profile != null) {
                // read profile.scResMobile1
                profileMobile1 = profile.getScResMobile1();
                // read profile.scResResidentType
                profileResType = profile.getScResResidentType();
                // read profile.scResMobile
                profileMobile = profile.getScResMobile();
                // read profile.scResEmail
                profileEmail = profile.getScResEmail();
                // read profile.scResEmail1
                profileEmail1 = profile.getScResEmail1();
                // read profile.fullName
                profileFullName = profile.getFullName();
                // read profile.scResLandline
                profileLandline = profile.getScResLandline();
            }

            // read ( profile.fullName ) + ( ' (' )
            String profileFullNameToString = (profileFullName) + (" (");
            // read ( ( ( profile.fullName ) + ( ' (' ) ) ) + ( profile.scResResidentType )
            String fullName = (profileFullNameToString) + (profileResType);
            // read ( ( ( ( profile.fullName ) + ( ' (' ) ) ) + ( profile.scResResidentType ) ) + ( ')' )
            fullNameWithType = (fullName) + (")");
        }
        // Titles and labels from string resources are applied only on a full invalidation, never
        // on setter changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardOne.setTitle(getRoot().getResources().getString(R.string.altEmail));
            this.cardTwo.setTitle(getRoot().getResources().getString(R.string.altMob));
            this.cardThree.setTitle(getRoot().getResources().getString(R.string.annver));
            this.cardFour.setTitle(getRoot().getResources().getString(R.string.dob));
            this.includedThird.setLabel(getRoot().getResources().getString(R.string.landLine));
            this.includedSecond.setLabel(getRoot().getResources().getString(R.string.mob));
            this.includedFirst.setLabel(getRoot().getResources().getString(R.string.primaryMail));
            TextView view = this.mTextValue;
            // The label text goes through TextViewBindingAdapter.setText, which leaves the view
            // alone when the text is unchanged.
            TextViewBindingAdapter.setText(view, view.getResources().getString(R.string.bloodGroup));
        }
        if (userNameDirty != 0) {
            // The user name becomes the hint of the row that also gets the landline label and
            // value.
            this.includedThird.setHint(userName);
        }
        if (profileDirty != 0) {
            // cardOne and cardTwo only get subtitles here, since their titles come from the
            // full-invalidation block. cardThree and cardFour receive no profile value.
            this.cardOne.setSubtitle(profileEmail1);
            this.cardTwo.setSubtitle(profileMobile1);
            this.includedThird.setValue(profileLandline);
            this.includedSecond.setValue(profileMobile);
            this.includedFirst.setValue(profileEmail);
            TextViewBindingAdapter.setText(this.tvTitle, fullNameWithType);
        }
        // Flushes every included binding now, in the same order used for invalidation, so the
        // whole screen is updated in one pass.
        ViewDataBinding.executeBindingsOn(this.mLineFirst);
        ViewDataBinding.executeBindingsOn(this.includedFirst);
        ViewDataBinding.executeBindingsOn(this.mLineSecond);
        ViewDataBinding.executeBindingsOn(this.includedSecond);
        ViewDataBinding.executeBindingsOn(this.cardOne);
        ViewDataBinding.executeBindingsOn(this.mLineThird);
        ViewDataBinding.executeBindingsOn(this.cardTwo);
        ViewDataBinding.executeBindingsOn(this.mLineFourth);
        ViewDataBinding.executeBindingsOn(this.includedThird);
        ViewDataBinding.executeBindingsOn(this.mLineFifth);
        ViewDataBinding.executeBindingsOn(this.cardFour);
        ViewDataBinding.executeBindingsOn(this.mLineSixth);
        ViewDataBinding.executeBindingsOn(this.cardThree);
        ViewDataBinding.executeBindingsOn(this.mLineSeventh);
    }

}
