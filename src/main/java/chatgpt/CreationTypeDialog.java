/*
 * A BaseDialog whose content, built when the dialog is first shown, is the creation-type message
 * with a close button. Close dismisses the dialog and then runs the optional callback.
 */
package chatgpt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calnofen.allgptcts.R;
import com.common.base.widget.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shown for a creation template whose type the text editor does not take (creationType 1, CreationGridFragment):
 * says so; close dismisses it and runs the callback, if any.
 */
public final class CreationTypeDialog extends BaseDialog {
    public static final int TYPE_DEFAULT = 0;
    public static final CreationTypeDialog.Companion Companion = new CreationTypeDialog.Companion();

    /**
     * May be null; then closing only dismisses.
     */
    private final Function0<Unit> onClose;

    /**
     * onClose is stored after super returns, but createContentView runs later from onCreate, so it
     * already sees the callback.
     */
    public CreationTypeDialog(Context context, Function0<Unit> onClose) {
        super(context);
        this.onClose = onClose;
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_creation_type, null);
        view.findViewById(R.id.creation_type_close).setOnClickListener(clicked -> {
            // Dismissing first means the callback runs with the dialog already gone.
            dismiss();
            if (onClose != null) {
                onClose.invoke();
            }
        });
        return view;
    }

    public static final class Companion {
        /* Shows the dialog for the given type (TYPE_DEFAULT is the only one). */
        public final void show(int type, Context context, Function0<Unit> onClose) {
            // The type argument is not read; every call builds and shows a new dialog.
            new CreationTypeDialog(context, onClose).show();
        }
    }
}
