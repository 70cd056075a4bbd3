package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator serves sixteen saved-state types, chosen by kind. Kinds 0 to 14 each map to a fixed
 * type, and any other value maps to ViewPagerSavedState. createFromParcel, its loader variant and newArray must
 * all keep the same mapping.
 */
public final class ParcelableCreatorByKind implements Parcelable.ClassLoaderCreator {
    public final int kind;
    public ParcelableCreatorByKind(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This variant passes null as the class loader to every constructor and readParcelable
        // call. Otherwise it matches the loader variant below.
        switch (kind) {
            case 0: {
                EmptyState emptyState = null;
                // Kind 0 has no state of its own. The parcel must hold a null parcelable, and then
                // the shared EMPTY_STATE is returned. Otherwise Logger.illegalState is called, and null is returned if
                // that call comes back.
                if (parcel.readParcelable(null) == null) {
                    emptyState = EmptySavedState.EMPTY_STATE;
                } else {
                    Logger.illegalState("superState must be null");
                }
                return emptyState;
            }
            case 1: return new g9(parcel, null);
            case 2: return new ha(parcel, null);
            case 3: return new pd(parcel, null);
            case 4: return new li(parcel, null);
            case 5: return new vl(parcel, null);
            case 6: return new zn(parcel, null);
            case 7: return new ww(parcel, null);
            case 8: return new uz(parcel, null);
            case 9: return new f10(parcel, null);
            case 10: return new i40(parcel, null);
            case 11: return new r80(parcel, null);
            case 12: return new ErrorSavedState(parcel, null);
            case 13: return new pc0(parcel, null);
            case 14: return new mg0(parcel, null);
            default: {
                ViewPagerSavedState pagerState = new ViewPagerSavedState(parcel, null);
                // These two ints and the parcelable are read after the ViewPagerSavedState constructor has
                // consumed its part. The writer must write them in exactly this order after the
                // base state.
                pagerState.recyclerViewId = parcel.readInt();
                pagerState.currentItem = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(null);
                return pagerState;
            }
        }
    }
    @Override
    public final Object[] newArray(int size) {
        // Each kind must yield an array of the type its createFromParcel branch produces. Kind 0
        // uses EmptySavedState, the type of EMPTY_STATE.
        switch (kind) {
            case 0: return new EmptySavedState[size];
            case 1: return new g9[size];
            case 2: return new ha[size];
            case 3: return new pd[size];
            case 4: return new li[size];
            case 5: return new vl[size];
            case 6: return new zn[size];
            case 7: return new ww[size];
            case 8: return new uz[size];
            case 9: return new f10[size];
            case 10: return new i40[size];
            case 11: return new r80[size];
            case 12: return new ErrorSavedState[size];
            case 13: return new pc0[size];
            case 14: return new mg0[size];
            default: return new ViewPagerSavedState[size];
        }
    }
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0: {
                EmptyState emptyState;
                // Same rule as the no-loader variant: the embedded parcelable must be null, and
                // then EMPTY_STATE is returned.
                if (parcel.readParcelable(loader) == null){
                    emptyState = EmptySavedState.EMPTY_STATE;
                } else {
                    Logger.illegalState("superState must be null");
                    emptyState = null;
                }
                return emptyState;
            }
            case 1: return new g9(parcel, loader);
            case 2: return new ha(parcel, loader);
            case 3: return new pd(parcel, loader);
            case 4: return new li(parcel, loader);
            case 5: return new vl(parcel, loader);
            case 6: return new zn(parcel, loader);
            case 7: return new ww(parcel, loader);
            case 8: return new uz(parcel, loader);
            case 9: return new f10(parcel, loader);
            case 10: return new i40(parcel, loader);
            case 11: return new r80(parcel, loader);
            case 12: return new ErrorSavedState(parcel, loader);
            case 13: return new pc0(parcel, loader);
            case 14: return new mg0(parcel, loader);
            default: {
                ViewPagerSavedState pagerState = new ViewPagerSavedState(parcel, loader);
                // Read order must match the no-loader branch: recyclerViewId, then currentItem, then adapterState.
                pagerState.recyclerViewId = parcel.readInt();
                pagerState.currentItem = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(loader);
                return pagerState;
            }
        }
    }
}
