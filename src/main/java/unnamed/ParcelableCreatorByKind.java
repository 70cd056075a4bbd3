package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator serves sixteen saved-state types, chosen by kind. Kinds 0 to 14 each map to a fixed
 * type, and any other value maps to wg0. createFromParcel, its loader variant and newArray must
 * all keep the same mapping.
 */
public final class ParcelableCreatorByKind implements Parcelable.ClassLoaderCreator {
    public final int kind;
    public ParcelableCreatorByKind(int kind1) {
        kind = kind1;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This variant passes null as the class loader to every constructor and readParcelable
        // call. Otherwise it matches the loader variant below.
        switch (kind) {
            case 0: {
                n parcelableDestructor = null;
                // Kind 0 has no state of its own. The parcel must hold a null parcelable, and then
                // the shared p.b is returned. Otherwise ah.m is called, and null is returned if
                // that call comes back.
                if (parcel.readParcelable(null) == null) {
                    parcelableDestructor = p.b;
                } else {
                    ah.m("superState must be null");
                }
                return parcelableDestructor;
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
                wg0 superSavedState = new wg0(parcel, null);
                // These two ints and the parcelable are read after the wg0 constructor has
                // consumed its part. The writer must write them in exactly this order after the
                // base state.
                superSavedState.a = parcel.readInt();
                superSavedState.b = parcel.readInt();
                superSavedState.c = parcel.readParcelable(null);
                return superSavedState;
            }
        }
    }
    @Override
    public final Object[] newArray(int size) {
        // Each kind must yield an array of the type its createFromParcel branch produces. Kind 0
        // uses p, the type of p.b.
        switch (kind) {
            case 0: return new p[size];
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
            default: return new wg0[size];
        }
    }
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 0: {
                n parcelableDestructor;
                // Same rule as the no-loader variant: the embedded parcelable must be null, and
                // then p.b is returned.
                if (parcel.readParcelable(loader) == null){
                    parcelableDestructor = p.b;
                } else {
                    ah.m("superState must be null");
                    parcelableDestructor = null;
                }
                return parcelableDestructor;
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
                wg0 superSavedState = new wg0(parcel, loader);
                // Read order must match the no-loader branch: a, then b, then c.
                superSavedState.a = parcel.readInt();
                superSavedState.b = parcel.readInt();
                superSavedState.c = parcel.readParcelable(loader);
                return superSavedState;
            }
        }
    }
}
