/*
 * Value object that pairs a BackCallback with its owner, and bases equality, hash and text form on
 * both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo {

    public final BackCallback callback;

    public final DataSourceProvider owner;

    public OnBackPressedCallbackInfo(BackCallback backCallback, DataSourceProvider owner) {
        this.callback = backCallback;
        this.owner = owner;
        // getClass() rejects a null callback with NullPointerException, while owner is not checked
        // here even though equals and hashCode dereference it.
        backCallback.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnBackPressedCallbackInfo) {
                OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
                if (!BaseExecutor.areEqual(this.callback, onBackPressedCallbackInfo.callback) || !this.owner.equals(onBackPressedCallbackInfo.owner)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 5 and a callback hash of 2 give 5 + 2 * 31 = 67.
        return this.owner.hashCode() + (this.callback.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
