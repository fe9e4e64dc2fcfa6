/*
 * Binds a package-detail screen's views to three variables: an additional package item, a resident
 * flag and a rise-receive flag. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * writes only the view properties whose inputs changed. The constructor resolves 32 view slots
 * through mapBindings, passes them to the superclass, clears the lookup tags and calls
 * invalidateAll so the first pass writes every bound property.
 */
package com.garlero.riseliving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlero.nodeliving.R;

/**
 * Bits of mDirtyFlags: 0x1 is the package item, 0x2 the resident flag, 0x4 the rise-receive flag
 * and 0x8 full invalidation. Bits from 0x10 upward are set only on the local copy inside
 * executeBindings, to record which way a condition went.
 */
public class ActivityPackageDetailBindingImpl extends ActivityPackageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views with no binding expression to their slots in the bindings
        // array. Slots 0 to 6 are left for the root and the six bound views, which mapBindings
        // finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.ivQRCode, 11);
        sViewsWithIds.put(R.id.btnMarkSignOff, 12);
        sViewsWithIds.put(R.id.nestedScroll, 13);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clTopView, 14);
        sViewsWithIds.put(R.id.tvLuxerCode, 15);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clPackInfo, 16);
        sViewsWithIds.put(R.id.vpImages, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(com.garlero.riseliving.R.id.cvChangePackageStatus, 19);
        sViewsWithIds.put(R.id.btnSignOff, 20);
        sViewsWithIds.put(R.id.tvMarkUnpicked, 21);
        sViewsWithIds.put(com.garlero.riseliving.R.id.fcViewComment, 22);
        sViewsWithIds.put(com.garlero.riseliving.R.id.clActivity, 23);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvActivity, 24);
        sViewsWithIds.put(R.id.tvNewComment, 25);
        sViewsWithIds.put(R.id.clAdditionalPackage, 26);
        sViewsWithIds.put(com.garlero.riseliving.R.id.tvAdditionalPackage, 27);
        sViewsWithIds.put(R.id.tvSelectAll, 28);
        sViewsWithIds.put(R.id.cbSelectAll, 29);
        sViewsWithIds.put(R.id.rvAdditionalPackage, 30);
        sViewsWithIds.put(com.adyen.checkout.card.R.id.progressBar, 31);
    }
    // sync on ActivityPackageDetailBindingImpl
    private long mDirtyFlags = -1L;

    /**
     * Entry used on inflation: mapBindings walks the view tree under root and fills an array of 32
     * slots, one per index 0 to 31 used below.
     */
    public ActivityPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Each slot is cast to the type of the matching superclass field. The 0 is the count of
        // observable local fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[20]
                , (android.widget.CheckBox) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.fragment.app.FragmentContainerView) bindings[22]
                , (com.garlero.riseliving.ui.common.carousel.view.indicator.ViewPageIndicator) bindings[18]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (com.garlero.riseliving.ui.common.scrollview.ObservableScrollView) bindings[13]
                , (android.widget.ProgressBar) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
        );
        // Clears the tags that let mapBindings find the root and the six bound views (slots 0 to
        // 6), now that those views are held in fields.
        this.clChangeLocation.setTag(null);
        this.ivChangeLocation.setTag(null);
        this.rootView.setTag(null);
        this.tvPackageLocation.setTag(null);
        this.tvResidentName.setTag(null);
        this.tvUnitId.setTag(null);
        this.txtCarrier.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound property even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone is enough: every mask tested in
            // executeBindings (0xb, 0x9, 0xa, 0xe, 0xf) includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 before the
            // constructor's invalidateAll. executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false without touching state. The boolean casts unbox, so a null or non-Boolean
        // value for id 29 or 30 throws.
        if (49 == variableId) {
            setPackageItem((com.garlero.riseliving.models.staff.packages.AdditionalPackageItem) variable);
        }
        else if (29 == variableId) {
            setIsResident((boolean) variable);
        }
        else if (30 == variableId) {
            setIsRiseReceiveEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageItem(@Nullable com.garlero.riseliving.models.staff.packages.AdditionalPackageItem PackageItem) {
        this.mPackageItem = PackageItem;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x9 and 0xb. A new item therefore refreshes the carrier, the
            // location row and text, the resident name and the unit text, but not clickability.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setIsResident(boolean IsResident) {
        this.mIsResident = IsResident;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xa, 0xb and 0xe. The resident flag therefore affects unit
            // visibility, the resident and unit text, and the change-location clickable and icon
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsRiseReceiveEnable(boolean IsRiseReceiveEnable) {
        this.mIsRiseReceiveEnable = IsRiseReceiveEnable;
        synchronized(this) {
            // Bit 0x4 is in mask 0xe only, so this flag refreshes just the clickability of the
            // location row and its icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once. The defaults (null, false, 0) stay in place when their
        // block is skipped, and only view writes gated by the same masks use them.
        com.garlero.riseliving.models.staff.packages.AdditionalPackageItem packageItem = mPackageItem;
        java.lang.String packageItemCarrier = null;
        com.garlero.riseliving.models.common.UnitsId packageItemUnit = null;
        boolean isResident = mIsResident;
        boolean isRiseReceiveEnable = mIsRiseReceiveEnable;
        java.lang.String packacgroomPackageItemPacakgeRoomName = null;
        com.garlero.riseliving.models.common.property.PackageRoom PackageItemPacakgeRoom = null;
        boolean PackacgRoomPackageItemPacakgeRoomNull = false;
        boolean packageItemCarrierNotNull = false;
        int packageItemPacakgeRoomVisibility = 0;
        int packageItemCarrierVisibility = 0;
        int tvUnitIdVisibility = 0;
        boolean notisResident = false;
        boolean changeLocationClickable = false;
        int changeLocationIconVisibility = 0;

        // Mask 0xb covers the item, the resident flag and full invalidation. The unit is read here
        // because bindPackageUnitText depends on both the item and the resident flag.
        if ((dirtyFlags & 0xbL) != 0) {
                if (packageItem != null) {
                    // read PackageItem.unit
                    packageItemUnit = packageItem.getUnit();
                }

            // Carrier and room are recomputed only for an item change or full invalidation. A null
            // item leaves both null, so both rows become GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (packageItem != null) {
                    // read PackageItem.carrier
                    packageItemCarrier = packageItem.getCarrier();
                    // read PackageItem.pacakgeRoom
                    PackageItemPacakgeRoom = packageItem.getPacakgeRoom();
                }

                packageItemCarrierNotNull = (packageItemCarrier) != (null);
                // Despite its name, this boolean is true when the package room is present.
                PackacgRoomPackageItemPacakgeRoomNull = (PackageItemPacakgeRoom) != (null);
                if(packageItemCarrierNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Setting 0x2000 here is what later allows the room name to be read.
                if(PackacgRoomPackageItemPacakgeRoomNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }

                // read PackageItem.carrier != null ? VISIBLE : GONE
                packageItemCarrierVisibility = ((packageItemCarrierNotNull) ? (View.VISIBLE) : (View.GONE));
                // read PackageItem.pacakgeRoom != null ? VISIBLE : GONE
                packageItemPacakgeRoomVisibility = ((PackacgRoomPackageItemPacakgeRoomNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: isResident true gives tvUnitId GONE, and false gives VISIBLE.
                if((dirtyFlags & 0xaL) != 0) {
                    if(isResident) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read isResident ? GONE : VISIBLE
                    tvUnitIdVisibility = ((isResident) ? (View.GONE) : (View.VISIBLE));
                }

                // !isResident is recomputed whenever the resident or rise-receive flag changes,
                // because the clickable rule under mask 0xe needs it.
                if((dirtyFlags & 0xeL) != 0) {
                    // read !isResident
                    notisResident = !isResident;
                    if(notisResident) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }

        java.lang.String packageItemPackacgRoomName = null;
        if ((dirtyFlags & 0x2000L) != 0) {
                if (PackageItemPacakgeRoom != null) {
                    // read PackageItem.pacakgeRoom.name
                    packageItemPackacgRoomName = PackageItemPacakgeRoom.getName();
                }
        }
        // With a room present, its name is shown. Otherwise an empty string is written, and
        // clChangeLocation is GONE in that case anyway.
        if ((dirtyFlags & 0x9L) != 0) {
            if(PackacgRoomPackageItemPacakgeRoomNull) {
                packacgroomPackageItemPacakgeRoomName = packageItemPackacgRoomName;
            }
            else {
                packacgroomPackageItemPacakgeRoomName = "";
            }
        }

        // Changing location is offered only to non-residents with rise-receive enabled. Example:
        // isResident false and isRiseReceiveEnable true give clickable true and icon VISIBLE.
        // isResident true gives false and GONE, whatever the other flag is.
        if ((dirtyFlags & 0xeL) != 0) {
            // read !isResident ? isRiseReceiveEnable : false
            changeLocationClickable = ((notisResident) ? (isRiseReceiveEnable) : (false));
            if(changeLocationClickable) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }

            changeLocationIconVisibility = ((changeLocationClickable) ? (View.VISIBLE) : (View.GONE));
        }

        // View writes come last, and each group uses the same mask as the values it needs, so a
        // pass touches only views whose inputs changed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.clChangeLocation.setClickable(changeLocationClickable);
            this.ivChangeLocation.setVisibility(changeLocationIconVisibility);
        }
        // The carrier and location rows are hidden when their value is null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.clChangeLocation.setVisibility(packageItemPacakgeRoomVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPackageLocation, packacgroomPackageItemPacakgeRoomName);
            this.txtCarrier.setVisibility(packageItemCarrierVisibility);
            // Carrier text goes through a project binding adapter that receives the raw carrier,
            // null included.
            com.garlero.riseliving.ui.staff.packagesList.view.PackageCarrierBindingAdapterKt.bindCarrierText(this.txtCarrier, packageItemCarrier);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Both adapters take the resident flag together with the item or unit, so they rerun
            // when either changes (mask 0xb).
            com.garlero.riseliving.ui.staff.packagesList.view.PackageStaffOrResidentBindingAdapterKt.bindPackageStaffOrResidentText(this.tvResidentName, isResident, packageItem);
            com.garlero.riseliving.ui.staff.packagesList.view.PackageUnitBindingAdapterKt.bindPackageUnitText(this.tvUnitId, isResident, packageItemUnit);
        }
        // Unit visibility depends only on the resident flag, so it is written under mask 0xa,
        // independently of the item.
        if((dirtyFlags & 0xaL) != 0) {
            this.tvUnitId.setVisibility(tvUnitIdVisibility);
        }
    }
}
