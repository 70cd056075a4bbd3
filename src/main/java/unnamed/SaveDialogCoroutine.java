/*
 * Suspend lambda with two bodies chosen by type. Type 0 builds a SaveDialogFragment whose argument
 * bundle holds the two strings from SaveDialogArgs together with firstText, secondText and flag,
 * and shows it through the FragmentManager. Type 1 calls DownloadHelper.getUrlInfo with the
 * fragment's context and stores the result, and its first element, in two ResultHolders. invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend on that copy with
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;

import java.io.Serializable;
import java.util.Objects;

public final class SaveDialogCoroutine extends SuspendLambda implements Function2 {

    /**
     * The ResultHolder constructor sets 1 and the FragmentManager constructor sets 0, and create
     * and invokeSuspend treat any value other than 0 as 1.
     */
    public final int type;

    /**
     * Holds SaveDialogArgs for type 0 and the result ResultHolder for type 1.
     */
    public final Serializable data;

    /**
     * Holds the FragmentManager for type 0 and the SaveDialogFragment for type 1, while extra
     * holds the Context or the second ResultHolder in the same way.
     */
    public final Object host;

    public final String firstText;

    public final String secondText;

    public final boolean flag;

    public final Object extra;

    public SaveDialogCoroutine(ResultHolder resultHolder, SaveDialogFragment saveDialogFragment, String str, String str2, boolean z, ResultHolder resultHolder2, Continuation continuation) {
        super(continuation);
        this.type = 1;
        this.data = resultHolder;
        this.host = saveDialogFragment;
        this.firstText = str;
        this.secondText = str2;
        this.flag = z;
        this.extra = resultHolder2;
    }

    public SaveDialogCoroutine(String str, SaveDialogArgs saveDialogArgs, String str2, boolean z, FragmentManager fragmentManager, Context context, Continuation continuation) {
        super(continuation);
        this.type = 0;
        this.firstText = str;
        this.data = saveDialogArgs;
        this.secondText = str2;
        this.flag = z;
        this.host = fragmentManager;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The two branches are the same: the first argument is ignored, and Unit is
                // returned whatever invokeSuspend yields.
                SaveDialogCoroutine coroutine = (SaveDialogCoroutine) create((Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                SaveDialogCoroutine coroutine2 = (SaveDialogCoroutine) create((Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.type) {
            case 0:
                return new SaveDialogCoroutine(this.firstText, (SaveDialogArgs) this.data, this.secondText, this.flag, (FragmentManager) this.host, (Context) this.extra, continuation);
            default:
                return new SaveDialogCoroutine((ResultHolder) this.data, (SaveDialogFragment) this.host, this.firstText, this.secondText, this.flag, (ResultHolder) this.extra, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                Context context = (Context) this.extra;
                BaseExecutor.throwOnFailure(obj);
                String str = (String) ((SaveDialogArgs) this.data).first;
                String str2 = (String) ((SaveDialogArgs) this.data).second;
                String str3 = this.firstText;
                str3.getClass();
                str.getClass();
                str2.getClass();
                String str4 = this.secondText;
                boolean z = this.flag;
                FragmentManager fragmentManager = (FragmentManager) this.host;
                Bundle bundle2 = new Bundle();
                // Note the order of keys: C gets the pair's first string and B its second, while a
                // null secondText is stored as null.
                bundle2.putString("A", str3);
                bundle2.putString("C", str);
                bundle2.putString("B", str2);
                bundle2.putString("D", str4);
                bundle2.putBoolean("E", z);
                SaveDialogFragment saveDialogFragment = new SaveDialogFragment();
                saveDialogFragment.setArguments(bundle2);
                try {
                    // The save_dialog string is used as the fragment tag, both here and in the
                    // queued entry.
                    saveDialogFragment.show(fragmentManager, context.getString(R.string.save_dialog));
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    // The dialog could not be shown now, so it is queued for later.
                    MainWebViewActivity.pendingDialogs.add(new SaveErrorEntry(saveDialogFragment, Objects.requireNonNull(context.getString(R.string.save_dialog))));
                    return Unit.INSTANCE;
                }
            default:
                BaseExecutor.throwOnFailure(obj);
                // Fills both holders, with data getting the whole SaveDialogArgs and extra getting
                // its first element.
                SaveDialogArgs urlInfo = DownloadHelper.getUrlInfo(((SaveDialogFragment) this.host).requireContext(), this.firstText, this.secondText, this.flag);
                ((ResultHolder) this.data).value = urlInfo;
                ((ResultHolder) this.extra).value = urlInfo.first;
                return Unit.INSTANCE;
        }
    }
}
