package app.bytes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The kinds R8 merged into PtpBuffer that copy library internals, moved aside from PtpBuffer.java (not built,
 * nothing calls them): a growing set of longs, AppCompat's AlertController dialog builder (i.g_2, i.c_2), and a
 * string writer over the serialization runtime's internal char-array pool (k3). Fields as PtpBuffer's.
 */
final class PtpBufferRest {

    public PtpBuffer(V.m_2 source, int offset) {
        this.kind = 1;

        this.data = source;
        this.offset = offset;
    }

    public PtpBuffer(Context context) {
        this.kind = 3;
        int resolveDialogTheme = i.g_2.c(context, 0);
        this.data = new i.c_2(new ContextThemeWrapper(context, i.g_2.c(context, resolveDialogTheme)));
        this.offset = resolveDialogTheme;
    }

    public PtpBuffer() {
        this.kind = 2;

        this.offset = 1;
        this.data = Collections.singletonList(null);
    }

    public PtpBuffer(ArrayList list) {
        this.kind = 2;

        this.offset = 0;
        this.data = list;
    }

    public void addUniqueLong(long value) {
        if (!containsLong(value)) {
            int index = this.offset;
            long[] values = (long[]) this.data;
            if (index >= values.length) {
                long[] grown = Arrays.copyOf(values, Math.max(index + 1, values.length * 2));
                K2.j_2.e(grown, "copyOf(this, newSize)");
                this.data = grown;
            }
            ((long[]) this.data)[index] = value;
            if (index >= this.offset) {
                this.offset = index + 1;
            }
        }
    }

    public boolean containsLong(long value) {
        for (int index = 0; index < this.offset; index++) {
            if (((long[]) this.data)[index] == value) {
                return true;
            }
        }
        return false;
    }

    public i.g_2 createDialog() {
        int itemLayout;
        i.c_2 builderParams = (i.c_2) this.data;
        i.g_2 dialog = new i.g_2(builderParams.a, this.offset);
        View view = builderParams.e;
        i.f_2 controller = dialog.f;
        if (view != null) {
            controller.r = view;
        } else {
            CharSequence title = builderParams.d;
            if (title != null) {
                controller.d = title;
                TextView textView = controller.p;
                if (textView != null) {
                    textView.setText(title);
                }
            }
            Drawable drawable = builderParams.c;
            if (drawable != null) {
                controller.n = drawable;
                ImageView imageView = controller.o;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.o.setImageDrawable(drawable);
                }
            }
        }
        CharSequence buttonText = builderParams.f;
        if (buttonText != null) {
            p.p_2 clickListener = builderParams.g;
            Message message = clickListener != null ? controller.z.obtainMessage(-2, clickListener) : null;
            controller.j = buttonText;
            controller.k = message;
        }
        if (builderParams.i != null) {
            int listLayout = controller.v;
            AlertController$RecycleListView listView = (AlertController$RecycleListView) builderParams.b.inflate(listLayout, null);
            if (builderParams.l) {
                itemLayout = controller.w;
            } else {
                itemLayout = controller.x;
            }
            Object adapter = builderParams.i;
            controller.s = adapter == null ? new i.e_2(builderParams.a, itemLayout, android.R.id.text1, null) : (ListAdapter) adapter;
            controller.t = builderParams.m;
            if (builderParams.j != null) {
                listView.setOnItemClickListener(new i.b_2(builderParams, controller));
            }
            if (builderParams.l) {
                listView.setChoiceMode(1);
            }
            controller.e = listView;
        }
        View customView = builderParams.k;
        if (customView != null) {
            controller.f = customView;
            controller.g = false;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        l.n_2 keyListener = builderParams.h;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    public void ensureCapacity(int start, int count) {
        int required = count + start;
        if (((char[]) this.data).length <= required) {
            int doubled = start * 2;
            if (required < doubled) {
                required = doubled;
            }
            char[] copyOf = Arrays.copyOf((char[]) this.data, required);
            K2.j_2.e(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

    public void release() {
        k3.d_2 arrayPool = k3.c_2.c;
        char[] chars = (char[]) this.data;
        arrayPool.getClass();
        K2.j_2.f(chars, "array");
        synchronized (arrayPool) {
            int total = arrayPool.b;
            if (chars.length + total < k3.b_2.a) {
                arrayPool.b = total + chars.length;
                arrayPool.a.addLast(chars);
            }
        }
    }

    public void removeLongAt(int position) {
        if (position < this.offset) {
            int last = this.offset - 1;
            for (int index = position; index < last; index++) {
                long[] values = (long[]) this.data;
                values[index] = values[index + 1];
            }
            this.offset--;
        }
    }

    public void writeString(String text) {
        K2.j_2.f(text, "text");
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.offset, length);
        char[] chars = (char[]) this.data;
        int start = this.offset;
        text.getChars(0, text.length(), chars, start);
        this.offset += length;
    }

}
