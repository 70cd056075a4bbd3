/*
 * One shared empty state whose creator is built with kind 0. The private constructor keeps
 * EMPTY_STATE the only instance.
 */
package unnamed;

import android.os.Parcelable;

/**
 * The empty saved state EMPTY_STATE, standing for "no parent state".
 */
public final class EmptySavedState extends AbstractSavedState implements EmptyState {
   public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

   public static final Parcelable.Creator CREATOR = new ParcelableCreatorByKind(0);

   private EmptySavedState() {
   }
}
