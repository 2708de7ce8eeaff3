package app.autofocus;

import A0.d1_2;
import A0.y0_2;

import N.A3;
import N.R1_2;
import N.U1_2;
import N.V2_2;
import N.n3;
import N.r1_2;
import N.s3;
import N.w2_2;
import N.z3;

import Q.K0_2;
import Q.N0_2;
import Q.U0_2;
import Q.V0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import t.A0_2;
import t.C0_2;
import t.D0_2;
import t.p0_2;
import t.q0_2;
import t.u0_2;
import t.z0_2;

/**
 * Screens for autofocus, calibration and camera control, plus path, fitting and gesture helpers.
 * Every composable takes composer and changed last, with changed laid out in 3-bit slots per
 * parameter as described in ImageDetail.
 */
public abstract class DiagnosticsScreens {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_VALUE = 0;

    /** Shows a captured frame with pinch-zoom, tap-to-focus, a focus overlay and zoom buttons. */
    public static final void ImageDetail(byte[] imageBytes, String placeholder, w2.i_2 focusPoint, long markerColor,
            w2.i_2 markerPoint, J2.a_2 onBack, J2.e_2 onFocusTap, Q.p_2 composer, int changed) {
        x0.I_2 fitScale = x0.i_2.a;
        K2.j_2.f(onBack, "onBack");
        K2.j_2.f(onFocusTap, "onFocusTap");
        composer.X(1194879952);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty, shifted by 3 per parameter in declaration
        // order. The slot holds 4 when the composer check returns true for that argument and 2
        // otherwise. A slot the caller already filled in changed is kept without checking.
        if ((changed & 6) == 0) {
            dirty = (composer.h(imageBytes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(focusPoint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(markerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(markerPoint) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onBack) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(onFocusTap) ? 1048576 : 524288) : dirty;
        // Skipping needs every slot at 2 and bit 0 clear: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599186 for the seven parameters. composer.C() must also return true.
        if ((0x92493 & dirtyAll) == 599186 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1554875327);
            boolean imageChanged = composer.f(imageBytes);
            Object cachedBitmap = composer.L();
            Q.U_2 empty = Q.l_2.a;
            // The bitmap is decoded again only when the imageBytes check returns true or the slot
            // holds the empty marker. Null bytes give a null bitmap.
            if (imageChanged || cachedBitmap == empty) {
                if (imageBytes != null) {
                    Object decoded;
                    try {
                        // BitmapFactory returns null for bytes it cannot decode. A null bitmap
                        // skips the image and shows the placeholder text further down.
                        decoded = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    } catch (Throwable error) {
                        decoded = w2.a_2.b(error);
                    }
                    cachedBitmap = (Bitmap) (decoded instanceof w2.k_2 ? null : decoded);
                } else {
                    cachedBitmap = null;
                }
                composer.f0(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            Object cachedScale = A.s_2.e(composer, false, 1554879659);
            if (cachedScale == empty) {
                cachedScale = Q.d_2.J(1.0F);
                composer.f0(cachedScale);
            }
            Q.d0_2 scaleState = (Q.d0_2) cachedScale;
            Object cachedOffset = A.s_2.e(composer, false, 1554881423);
            Q.U_2 policy = Q.U_2.i;
            if (cachedOffset == empty) {
                cachedOffset = Q.d_2.L(new i0.c_2(0L), policy);
                composer.f0(cachedOffset);
            }
            Q.a0_2 offsetState = (Q.a0_2) cachedOffset;
            Object cachedSize = A.s_2.e(composer, false, 1554883344);
            if (cachedSize == empty) {
                cachedSize = Q.d_2.L(new U0.j_2(0L), policy);
                composer.f0(cachedSize);
            }
            Q.a0_2 sizeState = (Q.a0_2) cachedSize;
            composer.p(false);
            c0.q_2 baseModifier = R.E_2.k0(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.a));
            composer.V(1554918615);
            Object cachedSizeCallback = composer.L();
            if (cachedSizeCallback == empty) {
                // sizeState is handed to this size callback, and the zoom buttons read the same
                // state through zoomOffsetAt.
                cachedSizeCallback = new k2.h_2(sizeState, 8);
                composer.f0(cachedSizeCallback);
            }
            J2.c_2 onSizeChanged = (J2.c_2) cachedSizeCallback;
            composer.p(false);
            c0.q_2 sizedModifier = androidx.compose.ui.layout.a_2.e(baseModifier, onSizeChanged);
            w2.y_2 unit = w2.y_2.a;
            composer.V(1554920488);
            Object cachedTransformGesture = composer.L();
            if (cachedTransformGesture == empty) {
                // This is built once with no key. The scale and offset states it captures are
                // themselves created once above, so they can't go stale.
                cachedTransformGesture = new m0_2(scaleState, offsetState, null);
                composer.f0(cachedTransformGesture);
            }
            J2.e_2 transformGesture = (J2.e_2) cachedTransformGesture;
            composer.p(false);
            c0.q_2 gestureModifier = t0.u_2.a(sizedModifier, unit, transformGesture);
            composer.V(1554931995);
            // A new tap handler is built only when onFocusTap's slot (0x380000) reads exactly 4.
            int focusTapChanged = (0x380000 & dirtyAll) == 1048576 ? 1 : 0;
            Object cachedTapGesture = composer.L();
            if (focusTapChanged != 0 || cachedTapGesture == empty) {
                cachedTapGesture = new o0_2(onFocusTap, offsetState, scaleState, null);
                composer.f0(cachedTapGesture);
            }
            J2.e_2 tapGesture = (J2.e_2) cachedTapGesture;
            composer.p(false);
            c0.q_2 rootModifier = t0.u_2.a(gestureModifier, unit, tapGesture);
            c0.i_2 topStart = c0.b_2.h;
            x0.F_2 boxPolicy = y.r_2.e(topStart, false);
            int compoundKey = composer.P;
            Q.k0_2 localMap = composer.m();
            c0.q_2 materialized = c0.a_2.d(composer, rootModifier);
            z0.j_2.c.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            Q.d_2.T(setMeasurePolicy, composer, boxPolicy);
            z0.h_2 setLocalMap = z0.i_2.d;
            Q.d_2.T(setLocalMap, composer, localMap);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), compoundKey)) {
                A.s_2.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            z0.h_2 setModifier = z0.i_2.c;
            Q.d_2.T(setModifier, composer, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composer.V(-1860409130);
            Object cachedLayer = composer.L();
            if (cachedLayer == empty) {
                cachedLayer = new W2.d_2(scaleState, 6, offsetState);
                composer.f0(cachedLayer);
            }
            J2.c_2 layerBlock = (J2.c_2) cachedLayer;
            composer.p(false);
            c0.q_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillElement, layerBlock);
            c0.i_2 center = c0.b_2.d;
            x0.F_2 innerPolicy = y.r_2.e(center, false);
            int innerKey = composer.P;
            Q.k0_2 innerLocalMap = composer.m();
            c0.q_2 innerModifier = c0.a_2.d(composer, layerModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(setMeasurePolicy, composer, innerPolicy);
            Q.d_2.T(setLocalMap, composer, innerLocalMap);
            if (composer.O || !K2.j_2.a(composer.L(), innerKey)) {
                A.s_2.q(innerKey, composer, innerKey, setCompoundKey);
            }
            Q.d_2.T(setModifier, composer, innerModifier);
            composer.V(1853612961);
            // The painter is rebuilt only when the wrapped bitmap checks as changed. Its size is
            // the bitmap's pixel width and height.
            if (bitmap != null) {
                j0.f_2 imageBitmap = new j0.f_2(bitmap);
                boolean bitmapChanged = composer.f(imageBitmap);
                Object cachedPainter = composer.L();
                if (bitmapChanged || cachedPainter == empty) {
                    long size = R.E_2.R(bitmap.getWidth(), bitmap.getHeight());
                    n0.a_2 painter = new n0.a_2(imageBitmap, 0L, size);
                    cachedPainter = painter;
                    painter.h = 1;
                    composer.f0(cachedPainter);
                }
                Image((n0.a_2) cachedPainter, fillElement, topStart, fitScale, 1.0F, null, composer, 25008);
            }
            composer.p(false);
            composer.V(1853623657);
            // The overlay is rebuilt when any of these slots reads 4: markerPoint (0xe000, 16384),
            // focusPoint (0x380, 256) or markerColor (0x1c00, 2048).
            int markerBits = dirtyAll & 0xe000;
            int focusBits = dirtyAll & 0x380;
            int overlayChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0)
                    | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0);
            Object cachedOverlay = composer.L();
            if (overlayChanged != 0 || cachedOverlay == empty) {
                cachedOverlay = new h0_2(markerPoint, focusPoint, scaleState, markerColor);
                composer.f0(cachedOverlay);
            }
            J2.c_2 drawOverlay = (J2.c_2) cachedOverlay;
            composer.p(false);
            k2.j_2.a(fillElement, drawOverlay, composer, 6);
            composer.p(true);
            composer.V(-1860378151);
            if (bitmap == null) {
                composer.V(-1860377377);
                // A null placeholder falls back to a string resource.
                String message = placeholder == null ? M2.a_2.R(2131689745, composer) : placeholder;
                composer.p(false);
                s3.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            composer.p(false);
            // dirtyAll >> 15 & 0xe moves onBack's slot (bits 16–18) into the first slot of the
            // button call.
            R1_2.h(onBack, androidx.compose.foundation.layout.a_2.i(boxScope.a(center), 4), false, null, null, f_2.a,
                    composer, dirtyAll >> 15 & 0xe | 0x30000, 28);
            c0.q_2 controlsAnchor = boxScope.a(c0.b_2.l);
            float spacing = 8;
            c0.q_2 controlsModifier = androidx.compose.foundation.layout.a_2.i(controlsAnchor, spacing);
            y.w_2 columnPolicy = y.v_2.a(y.m_2.g(spacing), c0.b_2.p, composer, 6);
            int columnKey = composer.P;
            Q.k0_2 columnLocalMap = composer.m();
            c0.q_2 columnModifier = c0.a_2.d(composer, controlsModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.T(setLocalMap, composer, columnLocalMap);
            if (composer.O || !K2.j_2.a(composer.L(), columnKey)) {
                A.s_2.q(columnKey, composer, columnKey, setCompoundKey);
            }
            Q.d_2.T(setModifier, composer, columnModifier);
            o0.e_2 zoomInIcon = a.a_2.q();
            composer.V(1853668527);
            // The zoom callbacks are keyed only on the two points. The size, offset and scale
            // states they also capture are created once above.
            int zoomInChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0);
            Object cachedZoomIn = composer.L();
            if (zoomInChanged != 0 || cachedZoomIn == empty) {
                cachedZoomIn = new i0_2(scaleState, focusPoint, markerPoint, sizeState, offsetState, 0);
                composer.f0(cachedZoomIn);
            }
            J2.a_2 onZoomIn = (J2.a_2) cachedZoomIn;
            composer.p(false);
            IconActionButton(zoomInIcon, 2131690061, onZoomIn, composer, 0);
            o0.e_2 zoomOutIcon = r0.c_2.f;
            // Builds the "remove" vector icon once and caches it.
            if (zoomOutIcon == null) {
                o0.d_2 builder = new o0.d_2("Filled.Remove", false);
                int defaultFill = o0.A_2.a;
                app.graphics.canvas.N_2 fill = new app.graphics.canvas.N_2(j0.s_2.b);
                ArrayList pathNodes = new ArrayList<>(32);
                // The glyph is a 14 × 2 bar. It moves to (19, 13), draws a horizontal line to x 5,
                // goes y − 2, then x + 14, then y + 2, and closes, covering x 5–19 and y 11–13.
                pathNodes.add(new o0.l_2(19.0F, 13.0F));
                pathNodes.add(new o0.j_2(5.0F));
                pathNodes.add(new o0.t_2(-2.0F));
                pathNodes.add(new o0.p_2(14.0F));
                pathNodes.add(new o0.t_2(2.0F));
                pathNodes.add(o0.h_2.b);
                o0.d_2.a(builder, pathNodes, fill);
                zoomOutIcon = builder.b();
                r0.c_2.f = zoomOutIcon;
            }
            composer.V(1853676042);
            int zoomOutChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0);
            Object cachedZoomOut = composer.L();
            if (zoomOutChanged != 0 || cachedZoomOut == empty) {
                cachedZoomOut = new i0_2(scaleState, focusPoint, markerPoint, sizeState, offsetState, 1);
                composer.f0(cachedZoomOut);
            }
            J2.a_2 onZoomOut = (J2.a_2) cachedZoomOut;
            composer.p(false);
            IconActionButton(zoomOutIcon, 2131690062, onZoomOut, composer, 0);
            composer.p(true);
            composer.p(true);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new j0_2(imageBytes, placeholder, focusPoint, markerColor, markerPoint, onBack, onFocusTap, changed);
        }
    }

    /** Offset that keeps the point (x, y), given as fractions of the view size, in place at the given scale. */
    public static final long zoomOffsetAt(Q.a0_2 sizeState, float x, float y, float scale) {
        // sizeState packs the view size, with the width as an int in the high 32 bits and the
        // height in the low 32 bits.
        float width = (int) (((U0.j_2) sizeState.getValue()).a >> 32);
        float height = (int) (((U0.j_2) sizeState.getValue()).a & 0xffffffffL);
        // A zero width, or a scale of 1 or less, leaves the view unpanned.
        if (width == 0.0F || scale <= 1.0F) {
            return 0L;
        }
        // The point's distance from the view center, times −scale, becomes the offset before
        // clamping. With width 1000, height 800, point (0.75, 0.5) and scale 2: (750 − 500) × −2 =
        // −500 and (400 − 400) × −2 = 0. The limit at scale 2 is 500, so −500 is kept.
        float negScale = -scale;
        return clampOffset(scale, width, height,
                R.D_2.v((x * width - width / 2.0F) * negScale, (y * height - height / 2.0F) * negScale));
    }

    /** Limits a pan offset so the zoomed content still covers the view. */
    public static final long clampOffset(float scale, float width, float height, long offset) {
        // At scale 1 or below there is nothing to pan into, so every offset collapses to 0.
        if (scale <= 1.0F) {
            return 0L;
        }
        // Zooming by scale adds (scale − 1) × size of overflow, split evenly between both sides.
        // At scale 2 with width 1000 and height 500, the limits are ±500 and ±250, so (700, −300)
        // becomes (500, −250).
        float extra = scale - 1;
        float maxX = width * extra / 2.0F;
        float maxY = height * extra / 2.0F;
        return R.D_2.v(M2.a_2.p(i0.c_2.e(offset), -maxX, maxX), M2.a_2.p(i0.c_2.f(offset), -maxY, maxY));
    }

    /**
     * Feeds one pointer change into the x and y trackers of tracker. tracker.c ends every call
     * holding this change's uptime.
     */
    public static final void addPointerInputChange(u0.c_2 tracker, t0.q_2 change) {
        boolean changedToDown = t0.o_2.a(change);
        u0.b_2 yTracker = tracker.b;
        u0.b_2 xTracker = tracker.a;
        // A press starts over: both sample arrays are nulled over their whole length and their e
        // fields set to 0, before this change adds its own position.
        if (changedToDown) {
            u0.a_2[] xSamples = xTracker.d;
            x2.k_2.I(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            u0.a_2[] ySamples = yTracker.d;
            x2.k_2.I(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.c = 0L;
        }
        boolean changedToUp = t0.o_2.c(change);
        long uptime = change.b;
        // A lift adds no position. Otherwise the historical samples go in first, in list order,
        // each at its own uptime, then the current position at this change's uptime.
        if (!changedToUp) {
            List history = change.k;
            if (history == null) {
                history = x2.t_2.d;
            }
            int size = history.size();
            for (int index = 0; index < size; index++) {
                t0.d_2 historical = (t0.d_2) history.get(index);
                long historicalUptime = historical.a;
                long historicalPosition = historical.c;
                xTracker.a(i0.c_2.e(historicalPosition), historicalUptime);
                yTracker.a(i0.c_2.f(historicalPosition), historicalUptime);
            }
            long position = change.l;
            xTracker.a(i0.c_2.e(position), uptime);
            yTracker.a(i0.c_2.f(position), uptime);
        }
        // A pause of more than 40 ms before lifting resets the tracked samples.
        if (t0.o_2.c(change) && uptime - tracker.c > 40L) {
            u0.a_2[] xSamples = xTracker.d;
            x2.k_2.I(xSamples, null, 0, xSamples.length);
            xTracker.e = 0;
            u0.a_2[] ySamples = yTracker.d;
            x2.k_2.I(ySamples, null, 0, ySamples.length);
            yTracker.e = 0;
            tracker.c = 0L;
        }
        // This is stored after the 40 ms test, so that test compares against the previous call's
        // uptime. A move at 1000 ms and a lift at 1050 ms give a gap of 50 and drop the samples. A
        // lift at 1030 ms keeps them.
        tracker.c = uptime;
    }

    /**
     * With start < end and reversed false, an offset at or past start is returned relative to
     * start. A smaller offset below end − start is returned unchanged, and anything else gives 0.
     * reversed tries the two tests in the opposite order and gives end − start when both fail.
     * With start >= end, the result is 0 when reversed and end − start otherwise.
     */
    public static final int adjustedOffset(int offset, int start, int end, boolean reversed) {
        int result = 0;
        // Examples with start 10, end 20: (15, false) → 5, (5, false) → 5, (5, true) → 5, (12,
        // true) → 2. With start 10, end 15 and offset 7, false gives 0 and true gives 5.
        if (start < end) {
            if (!reversed ? start <= offset : end - start > offset) {
                if (reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (reversed ? start <= offset : end - start > offset) {
                if (!reversed) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (!reversed) {
                return result;
            }
        } else if (reversed) {
            return result;
        }
        result = end - start;
        return result;
    }

    public static void checkProvidesNotNull(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // fromIndex == toIndex == size is a valid empty range. Bounds are tested before order, so
        // (5, 3) with size 2 throws IndexOutOfBoundsException rather than the order error.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(A.s_2.f(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Returns a state that first holds flow.getValue(). The producer is built from the owner's
     * lifecycle, STARTED as the minimum state, the context and flow. The state object is created
     * once, so a key change keeps the last value until it is replaced.
     */
    public static final Q.a0_2 collectAsStateWithLifecycle(Y2.N_2 flow, Q.p_2 composer) {
        Object[] keys = new Object[4];
        keys[0] = flow;
        androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(y1.e_2.a);
        androidx.lifecycle.o_2 minState = androidx.lifecycle.o_2.STARTED;
        A2.j_2 context = A2.j_2.d;
        Object initialValue = flow.getValue();
        androidx.lifecycle.v_2 lifecycle = lifecycleOwner.g();
        keys[1] = lifecycle;
        keys[2] = minState;
        keys[3] = context;
        boolean keysChanged = composer.h(lifecycle) | composer.f(minState) | composer.h(context) | composer.h(flow);
        Object cachedProducer = composer.L();
        Q.U_2 empty = Q.l_2.a;
        if (keysChanged || cachedProducer == empty) {
            y1.c_2 producer = new y1.c_2(lifecycle, minState, context, flow, null);
            composer.f0(producer);
            cachedProducer = producer;
        }
        J2.e_2 produceBlock = (J2.e_2) cachedProducer;
        Object cachedState = composer.L();
        if (cachedState == empty) {
            cachedState = Q.d_2.L(initialValue, Q.U_2.i);
            composer.f0(cachedState);
        }
        Q.a0_2 state = (Q.a0_2) cachedState;
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean producerChanged = composer.h(produceBlock);
        Object cachedEffect = composer.L();
        if (producerChanged || cachedEffect == empty) {
            cachedEffect = new N0_2(produceBlock, state, null);
            composer.f0(cachedEffect);
        }
        J2.e_2 effect = (J2.e_2) cachedEffect;
        A2.i_2 parentContext = composer.b.h();
        Object[] keyCopy = Arrays.copyOf(effectKeys, effectKeys.length);
        boolean anyChanged = false;
        // The launch is redone when any of the four keys checks as changed: flow, lifecycle,
        // minimum state or context.
        for (Object key : keyCopy) {
            anyChanged |= composer.f(key);
        }
        Object cachedLaunched = composer.L();
        if (anyChanged || cachedLaunched == empty) {
            composer.f0(new Q.Q_2(parentContext, effect));
        }
        return state;
    }

    public static final String focusRangeLabel(app.steps.FocusRange range, Q.p_2 composer) {
        composer.V(857750859);
        String label;
        // Every range other than INFINITY gets the second label, null included.
        if (range == app.steps.FocusRange.INFINITY) {
            composer.V(1491700490);
            label = M2.a_2.R(2131689666, composer);
            composer.p(false);
        } else {
            composer.V(1491702214);
            label = M2.a_2.R(2131689667, composer);
            composer.p(false);
        }
        composer.p(false);
        return label;
    }

    public static final float dot(float[] first, float[] second) {
        // The length comes from first, so second must be at least as long or indexing throws.
        // Empty arrays give 0.
        int length = first.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    public static final String sensorStatusLabel(b2.SensorMode mode, Q.p_2 composer) {
        composer.V(63435203);
        // Labels follow ordinal position, so reordering SensorMode changes which label each mode
        // gets. A sixth constant reaches the throw, and a null mode fails at ordinal().
        int ordinal = mode.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new M1.c_2();
                        }
                        resId = 2131689608;
                    } else {
                        resId = 2131689612;
                    }
                } else {
                    resId = 2131689611;
                }
            } else {
                resId = 2131689609;
            }
        } else {
            resId = 2131689610;
        }
        String label = M2.a_2.R(resId, composer);
        composer.p(false);
        return label;
    }

    /** Appends an elliptical arc to the path as a series of cubic Bezier segments. */
    public static final void addArcToPath(app.graphics.canvas.G_2 path, double startX, double startY, double targetX, double targetY,
            double radiusX, double radiusY, double rotationDegrees) {
        // The endpoints are rotated by the negative rotation and divided by the radii. This maps
        // the ellipse onto a unit circle, where the center follows from the chord alone. Both
        // radii must be nonzero for this division.
        double theta = rotationDegrees / 180 * 3.141592653589793;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        double startPrimeX = (startY * sinTheta + startX * cosTheta) / radiusX;
        double startPrimeY = (startY * cosTheta + -startX * sinTheta) / radiusY;
        double targetPrimeX = (targetY * sinTheta + targetX * cosTheta) / radiusX;
        double targetPrimeY = (targetY * cosTheta + -targetX * sinTheta) / radiusY;
        double dx = startPrimeX - targetPrimeX;
        double dy = startPrimeY - targetPrimeY;
        double two = 2;
        double midX = (startPrimeX + targetPrimeX) / two;
        double midY = (startPrimeY + targetPrimeY) / two;
        double distSq = dy * dy + dx * dx;
        // Coinciding endpoints give no chord and no unique circle, so nothing is appended.
        if (distSq == 0.0) {
            return;
        }
        // For a unit circle with chord length d, the center lies d × √(1/d² − 1/4) from the chord
        // midpoint. A negative value under the root means the chord is longer than the diameter 2.
        double discriminant = 1.0 / distSq - 0.25;
        if (discriminant < 0.0) {
            // Radii too small for the endpoints: scale them up and retry.
            double adjust = (float) (Math.sqrt(distSq) / 1.99999);
            // The retry scales both radii by d / 1.99999, rounded through float, which brings the
            // mapped chord just under 2. A unit-space chord of 4 about doubles the radii and
            // leaves a chord of 1.99999.
            addArcToPath(path, startX, startY, targetX, targetY, radiusX * adjust, radiusY * adjust, rotationDegrees);
            return;
        }
        // Only one of the two possible centers is computed: the midpoint shifted by root along
        // (−dy, dx). No flag picks the other one.
        double root = Math.sqrt(discriminant);
        double centerPrimeX = midX - root * dy;
        double centerPrimeY = midY + dx * root;
        double eta0 = Math.atan2(startPrimeY - centerPrimeY, startPrimeX - centerPrimeX);
        double sweep = Math.atan2(targetPrimeY - centerPrimeY, targetPrimeX - centerPrimeX) - eta0;
        // A negative sweep is lifted by 2π, so the sweep ends in [0, 2π). The arc therefore always
        // runs toward increasing angle from eta0.
        if (!(sweep >= 0.0)) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // The unit-circle center is scaled back by the radii and rotated by theta into path
        // coordinates.
        double scaledCenterX = centerPrimeX * radiusX;
        double scaledCenterY = centerPrimeY * radiusY;
        double centerX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
        double centerY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
        double four = 4;
        // Each segment spans at most 45°. A sweep of π gives 4 segments, and a sweep of 0 gives
        // none, so nothing is appended.
        int segments = (int) Math.ceil(Math.abs(sweep * four / 3.141592653589793));
        double cosRot = Math.cos(theta);
        double sinRot = Math.sin(theta);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negRadiusX = -radiusX;
        double negRadiusXCos = negRadiusX * cosRot;
        double radiusYSin = radiusY * sinRot;
        double negRadiusXSin = negRadiusX * sinRot;
        double radiusYCos = radiusY * cosRot;
        double step = sweep / segments;
        // derivX and derivY are the ellipse tangent at eta0, which places the first control point
        // of the first segment.
        double derivY = cosEta * radiusYCos + sinEta * negRadiusXSin;
        double derivX = negRadiusXCos * sinEta - radiusYSin * cosEta;
        int index = 0;
        while (index < segments) {
            double eta1 = eta0 + step;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            double pointX = radiusX * cosRot * cosEta1 + centerX - radiusYSin * sinEta1;
            double pointY = radiusYCos * sinEta1 + (radiusX * sinRot * cosEta1 + centerY);
            double nextDerivX = negRadiusXCos * sinEta1 - radiusYSin * cosEta1;
            double nextDerivY = cosEta1 * radiusYCos + sinEta1 * negRadiusXSin;
            double delta = eta1 - eta0;
            double tanHalf = Math.tan(delta / two);
            double sinDelta = Math.sin(delta);
            // alpha is how far each control point sits along its tangent. For a 45° segment,
            // tan(π/8)² × 3 + 4 ≈ 4.5147, √ − 1 ≈ 1.1248, × sin 45° / 3 ≈ 0.2651. path must be a
            // j0.i_2 or this cast throws.
            double alpha = (Math.sqrt(3.0 * tanHalf * tanHalf + four) - 1) * sinDelta / 3;
            ((j0.i_2) path).a
                    .cubicTo((float) (derivX * alpha + startX), (float) (derivY * alpha + startY),
                    (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY), (float) pointX,
                    (float) pointY);
            index++;
            // The end of this segment is the start of the next. Its tangent is carried over rather
            // than recomputed.
            startX = pointX;
            startY = pointY;
            eta0 = eta1;
            derivY = nextDerivY;
            derivX = nextDerivX;
        }
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    public static final p1.a_2 getOrCreateViewTag(View view) {
        // The holder is created on the first request and stored under the same tag id, so later
        // calls on that view return the same object.
        p1.a_2 holder = (p1.a_2) view.getTag(2131296380);
        if (holder == null) {
            holder = new p1.a_2();
            view.setTag(2131296380, holder);
        }
        return holder;
    }

    /** Least-squares polynomial fit (degree up to 2) via QR decomposition; writes the coefficients. */
    public static final void fitPolynomial(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // Zero samples throws before any array is allocated. x and y need at least sampleCount
        // entries and coefficients needs at least degree + 1. Entries of x and y past sampleCount
        // are ignored, because every dot product runs over the sampleCount-long work rows.
        if (sampleCount == 0) {
            throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // The degree is at most 2, and one less than the sample count when there are fewer than 3
        // samples. One sample fits a constant, two fit a line, and three or more fit a quadratic.
        // Coefficient slots above the chosen degree are left untouched.
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[sampleCount];
        }
        // Row k of powers holds x^k for every sample. With x = {0, 1, 2} the rows are {1, 1, 1},
        // {0, 1, 2} and {0, 1, 4}.
        for (int sample = 0; sample < sampleCount; sample++) {
            powers[0][sample] = 1.0F;
            for (int row = 1; row < terms; row++) {
                float power = powers[row - 1][sample] * x[sample];
                powers[row][sample] = power;
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[terms][];
        for (int row = 0; row < terms; row++) {
            upper[row] = new float[terms];
        }
        // Each power row is copied, stripped of its projection on every earlier unit row, then
        // scaled to length 1. Each projection is taken from the row as already reduced by the
        // earlier steps.
        for (int row = 0; row < terms; row++) {
            float[] current = orthonormal[row];
            float[] source = powers[row];
            K2.j_2.f(source, "<this>");
            K2.j_2.f(current, "destination");
            System.arraycopy(source, 0, current, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float[] basis = orthonormal[previous];
                float projection = dot(current, basis);
                for (int sample = 0; sample < sampleCount; sample++) {
                    current[sample] -= basis[sample] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(current, current));
            // The norm is floored at 1e-6 so a row with nothing new divides by a tiny number
            // instead of zero. With x = {2, 2, 2}, the x row is twice the ones row and leaves a
            // zero residual.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                current[sample] *= inverse;
            }
            // upper holds the triangular factor. Entry [row][column] is unit row `row` dotted with
            // power row `column` for column >= row, and 0 below the diagonal.
            float[] upperRow = upper[row];
            for (int column = 0; column < terms; column++) {
                upperRow[column] = column < row ? 0.0F : dot(current, powers[column]);
            }
        }
        // Back-substitution runs from the highest term down. Each coefficient is y projected on
        // its unit row, minus the already solved higher terms weighted by upper, divided by the
        // diagonal entry. coefficients[0] is the constant term. Samples (0, 1), (1, 3), (2, 5)
        // give about {1, 2, 0}, that is 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dot(orthonormal[row], y);
            float[] upperRow = upper[row];
            int next = row + 1;
            // At degree 0 there is no higher term and this subtraction is skipped.
            if (next <= degree) {
                int column = degree;
                while (true) {
                    value -= upperRow[column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    public static final long shrinkCornerRadius(float amount, long radius) {
        // Both values read from radius shrink by amount and stop at 0, so (8, 4) shrunk by 6
        // becomes (2, 0).
        return R.E_2.O(Math.max(0.0F, i0.a_2.b(radius) - amount), Math.max(0.0F, i0.a_2.c(radius) - amount));
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    /** Replays vector path nodes onto an Android path. */
    public static final void drawPathCommands(List nodes, app.graphics.canvas.G_2 target) {
        j0.i_2 androidPath = (j0.i_2) target;
        // Earlier contents of target are discarded by the rewind. Only the even-odd flag, read
        // before it, is handed back through androidPath.f.
        int evenOdd = androidPath.a.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        androidPath.a.rewind();
        androidPath.f(evenOdd);
        o0.v_2 previous;
        if (nodes.isEmpty()) {
            previous = o0.h_2.b;
        } else {
            previous = (o0.v_2) nodes.get(0);
        }
        int size = nodes.size();
        int index = 0;
        // currentX/Y track the pen for relative, horizontal and vertical nodes. ctrlX/Y keep the
        // last second control point for reflected curves. segmentStartX/Y keep the last move
        // target that a close returns to. All of them start at the origin.
        float currentX = 0.0F;
        float currentY = 0.0F;
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float segmentStartX = 0.0F;
        float segmentStartY = 0.0F;
        while (index < size) {
            o0.v_2 node = (o0.v_2) nodes.get(index);
            boolean isClose = node instanceof o0.h_2;
            Path path = androidPath.a;
            if (!isClose) {
                if (node instanceof o0.r_2) {
                    float dx = ((o0.r_2) node).b;
                    currentX += dx;
                    currentY += 0.0F;
                    path.rMoveTo(dx, 0.0F);
                    segmentStartX = currentX;
                    segmentStartY = currentY;
                } else if (node instanceof o0.l_2) {
                    o0.l_2 move = (o0.l_2) node;
                    currentX = move.b;
                    currentY = move.c;
                    path.moveTo(currentX, currentY);
                    segmentStartY = currentY;
                    segmentStartX = currentX;
                } else if (node instanceof o0.q_2) {
                    o0.q_2 relLine = (o0.q_2) node;
                    float dx = relLine.b;
                    float dy = relLine.c;
                    path.rLineTo(dx, dy);
                    currentX += relLine.b;
                    currentY += dy;
                } else if (node instanceof o0.k_2) {
                    o0.k_2 line = (o0.k_2) node;
                    float lineX = line.b;
                    currentY = line.c;
                    path.lineTo(lineX, currentY);
                    currentX = line.b;
                } else if (node instanceof o0.p_2) {
                    o0.p_2 relHorizontal = (o0.p_2) node;
                    path.rLineTo(relHorizontal.b, 0.0F);
                    currentX += relHorizontal.b;
                } else if (node instanceof o0.j_2) {
                    o0.j_2 horizontal = (o0.j_2) node;
                    path.lineTo(horizontal.b, currentY);
                    currentX = horizontal.b;
                } else {
                    float delta;
                    if (node instanceof o0.t_2) {
                        o0.t_2 relVertical = (o0.t_2) node;
                        path.rLineTo(0.0F, relVertical.b);
                        delta = relVertical.b;
                        currentY += delta;
                    } else if (node instanceof o0.u_2) {
                        o0.u_2 vertical = (o0.u_2) node;
                        path.lineTo(currentX, vertical.b);
                        currentY = vertical.b;
                    } else if (!(node instanceof o0.o_2)) {
                        if (node instanceof o0.i_2) {
                            o0.i_2 curve = (o0.i_2) node;
                            path.cubicTo(curve.b, curve.c, curve.d, curve.e, curve.f, curve.g);
                            ctrlX = curve.d;
                            ctrlY = curve.e;
                            currentX = curve.f;
                            currentY = curve.g;
                        } else if (node instanceof o0.s_2) {
                            float reflectX;
                            float reflectY;
                            // The first control point is the previous second control point
                            // reflected through the pen, and only when previous.a is set.
                            // Otherwise it is the pen itself. With the pen at (10, 10) and the
                            // last control at (8, 6), the relative offset is (2, 4), which is (12,
                            // 14) absolute.
                            if (previous.a) {
                                reflectX = currentX - ctrlX;
                                reflectY = currentY - ctrlY;
                            } else {
                                reflectX = 0.0F;
                                reflectY = 0.0F;
                            }
                            o0.s_2 relReflective = (o0.s_2) node;
                            path.rCubicTo(reflectX, reflectY, relReflective.b, relReflective.c, relReflective.d,
                                    relReflective.e);
                            // Relative node values are offsets from the pen before the curve, so
                            // the stored control point and pen are turned absolute here.
                            ctrlX = relReflective.b + currentX;
                            ctrlY = relReflective.c + currentY;
                            currentX += relReflective.d;
                            delta = relReflective.e;
                            currentY += delta;
                        } else if (!(node instanceof o0.m_2)) {
                            if (node instanceof o0.n_2) {
                                o0.n_2 relArc = (o0.n_2) node;
                                float arcEndX = relArc.d + currentX;
                                float arcEndY = 0.0F + currentY;
                                addArcToPath(androidPath, currentX, currentY, arcEndX, arcEndY, relArc.b, relArc.c, 0.0F);
                                currentX = arcEndX;
                                ctrlX = currentX;
                                currentY = arcEndY;
                                ctrlY = currentY;
                            }
                        } else {
                            if (previous.a) {
                                float factor = 2;
                                currentX = currentX * factor - ctrlX;
                                currentY = factor * currentY - ctrlY;
                            }
                            o0.m_2 reflective = (o0.m_2) node;
                            path.cubicTo(currentX, currentY, reflective.b, reflective.c, 12.0F, reflective.d);
                            ctrlX = reflective.b;
                            ctrlY = reflective.c;
                            currentX = 12.0F;
                            currentY = reflective.d;
                        }
                    } else {
                        o0.o_2 relCurve = (o0.o_2) node;
                        path.rCubicTo(relCurve.b, relCurve.c, relCurve.d, relCurve.e, relCurve.f, relCurve.g);
                        ctrlX = relCurve.d + currentX;
                        ctrlY = relCurve.e + currentY;
                        currentX += relCurve.f;
                        delta = relCurve.g;
                        currentY += delta;
                    }
                }
            } else {
                // close returns the pen to the last move target and puts the reflection anchor on
                // it too.
                path.close();
                currentX = segmentStartX;
                ctrlX = currentX;
                currentY = segmentStartY;
                ctrlY = currentY;
            }
            index++;
            // previous trails one node behind so the next reflected curve can test it.
            previous = node;
        }
    }

    public static final void AnimatedContent(u0_2 transition, c0.q_2 modifier, J2.c_2 transitionSpec,
            c0.d_2 contentAlignment, J2.c_2 contentKey, Y.a_2 content, Q.p_2 composer, int changed) {
        composer.X(-114689412);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // Skipping needs all six slots at 2: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.Q();
        } else {
            U0.k_2 layoutDirection = (U0.k_2) composer.k(y0_2.l);
            int transitionBits = dirty & 0xe;
            int transitionChanged = transitionBits == 4 ? 1 : 0;
            Object cachedScope = composer.L();
            Q.U_2 empty = Q.l_2.a;
            if (transitionChanged != 0 || cachedScope == empty) {
                cachedScope = new s.k_2(transition, contentAlignment);
                composer.f0(cachedScope);
            }
            s.k_2 rootScope = (s.k_2) cachedScope;
            int statesChanged = transitionBits == 4 ? 1 : 0;
            Object cachedStates = composer.L();
            if (statesChanged != 0 || cachedStates == empty) {
                Object[] initial = {transition.a.a()};
                a0.s_2 states = new a0.s_2();
                cachedStates = states;
                states.addAll(x2.k_2.P(initial));
                composer.f0(cachedStates);
            }
            a0.s_2 currentlyVisible = (a0.s_2) cachedStates;
            int mapChanged = transitionBits == 4 ? 1 : 0;
            Object cachedContentMap = composer.L();
            if (mapChanged != 0 || cachedContentMap == empty) {
                long[] emptyLongs = q.F_2.a;
                cachedContentMap = new q.z_2();
                composer.f0(cachedContentMap);
            }
            q.z_2 contentMap = (q.z_2) cachedContentMap;
            boolean contains = currentlyVisible.contains(transition.a.a());
            A0_2 transitionState = transition.a;
            // If the current state is missing from the visible list, the list restarts holding
            // only that state.
            if (!contains) {
                currentlyVisible.clear();
                currentlyVisible.add(transitionState.a());
            }
            Object currentState = transitionState.a();
            Q.h0_2 targetState = transition.d;
            // Once the current state equals the target, only that state stays visible and the root
            // scope takes the new alignment. While they differ, the alignment is left as it was.
            if (K2.j_2.a(currentState, targetState.getValue())) {
                if (currentlyVisible.size() != 1 || !K2.j_2.a(currentlyVisible.get(0), transitionState.a())) {
                    currentlyVisible.clear();
                    currentlyVisible.add(transitionState.a());
                }
                if (contentMap.e != 1 || contentMap.b(transitionState.a())) {
                    contentMap.a();
                }
                rootScope.b = contentAlignment;
            }
            // A new target whose contentKey matches a visible entry replaces that entry in place,
            // keeping its position. A target with an unseen key is appended and emitted after the
            // others.
            if (!K2.j_2.a(transitionState.a(), targetState.getValue())
                    && !currentlyVisible.contains(targetState.getValue())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int replaceIndex = 0;
                while (true) {
                    a0.x_2 listIterator = (a0.x_2) iterator;
                    if (!listIterator.hasNext()) {
                        replaceIndex = -1;
                        break;
                    }
                    if (K2.j_2.a(contentKey.g(listIterator.next()), contentKey.g(targetState.getValue()))) {
                        break;
                    }
                    replaceIndex++;
                }
                if (replaceIndex == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else {
                    currentlyVisible.set(replaceIndex, targetState.getValue());
                }
            }
            if (contentMap.b(targetState.getValue()) && contentMap.b(transitionState.a())) {
                composer.V(915535767);
                composer.p(false);
            } else {
                composer.V(912931457);
                contentMap.a();
                int count = currentlyVisible.size();
                int index = 0;
                while (index < count) {
                    Object state = currentlyVisible.get(index);
                    Object key;
                    q.z_2 mapRef;
                    a0.s_2 visibleRef;
                    s.k_2 scopeRef;
                    (mapRef = contentMap).i(key = state, Y.f_2.b(885640742,
                            new s.c_2(transition, key, transitionSpec, scopeRef = rootScope, visibleRef = currentlyVisible,
                                    content),
                            composer));
                    index++;
                    contentMap = mapRef;
                    currentlyVisible = visibleRef;
                    rootScope = scopeRef;
                }
                composer.p(false);
            }
            q0_2 segment = transition.f();
            boolean scopeChanged = composer.f(rootScope);
            boolean segmentChanged = composer.f(segment) | scopeChanged;
            Object cachedTransform = composer.L();
            if (segmentChanged || cachedTransform == empty) {
                cachedTransform = (s.v_2) transitionSpec.g(rootScope);
                composer.f0(cachedTransform);
            }
            s.v_2 contentTransform = (s.v_2) cachedTransform;
            rootScope.getClass();
            boolean rootScopeChanged = composer.f(rootScope);
            Object cachedAnimateFlag = composer.L();
            if (rootScopeChanged || cachedAnimateFlag == empty) {
                cachedAnimateFlag = Q.d_2.L(Boolean.FALSE, Q.U_2.i);
                composer.f0(cachedAnimateFlag);
            }
            Q.a0_2 shouldAnimateSize = (Q.a0_2) cachedAnimateFlag;
            Q.a0_2 sizeTransform = Q.d_2.P(contentTransform.d, composer);
            u0_2 scopeTransition = rootScope.a;
            // Size animation is switched off when the transition's states agree. It is switched on
            // while they differ and a size transform is present. Otherwise the previous flag is
            // kept.
            if (K2.j_2.a(scopeTransition.a.a(), scopeTransition.d.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            c0.q_2 sizeModifier = c0.n_2.a;
            if (animateSize) {
                composer.V(249037309);
                C0_2 intSizeConverter = D0_2.h;
                p0_2 sizeAnimation = z0_2.a(rootScope.a, intSizeConverter, null, composer, 0, 2);
                boolean animationChanged = composer.f(sizeAnimation);
                Object cachedSizeModifier = composer.L();
                if (animationChanged || cachedSizeModifier == empty) {
                    s.M_2 sizeSpec = (s.M_2) sizeTransform.getValue();
                    if (sizeSpec == null || sizeSpec.a) {
                        sizeModifier = R.E_2.k0(sizeModifier);
                    }
                    cachedSizeModifier = sizeModifier.f(new s.j_2(rootScope, sizeAnimation, sizeTransform));
                    composer.f0(cachedSizeModifier);
                }
                sizeModifier = (c0.q_2) cachedSizeModifier;
                composer.p(false);
            } else {
                composer.V(249353726);
                composer.p(false);
            }
            c0.q_2 combined = modifier.f(sizeModifier);
            Object cachedMeasurePolicy = composer.L();
            if (cachedMeasurePolicy == empty) {
                cachedMeasurePolicy = new s.f_2(rootScope);
                composer.f0(cachedMeasurePolicy);
            }
            s.f_2 measurePolicy = (s.f_2) cachedMeasurePolicy;
            int compoundKey = composer.P;
            Q.k0_2 localMap = composer.m();
            c0.q_2 materialized = c0.a_2.d(composer, combined);
            z0.j_2.c.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.e, composer, measurePolicy);
            Q.d_2.T(z0.i_2.d, composer, localMap);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), compoundKey)) {
                A.s_2.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Q.d_2.T(z0.i_2.c, composer, materialized);
            composer.V(-1491001814);
            int visibleCount = currentlyVisible.size();
            // Children are emitted in visible-list order, each passed its contentKey. A state with
            // no entry in contentMap emits nothing.
            for (int position = 0; position < visibleCount; position++) {
                Object state = currentlyVisible.get(position);
                composer.R(1908315325, 0, contentKey.g(state), null);
                J2.e_2 stateContent = (J2.e_2) contentMap.e(state);
                if (stateContent == null) {
                    composer.V(-971711888);
                } else {
                    composer.V(1908317105);
                    stateContent.f(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new U1_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
        }
    }

    public static final void CalibrationPanel(AutofocusViewModel viewModel, Q.p_2 composer, int changed) {
        composer.X(-472090057);
        // Only the viewModel slot is checked. Skipping needs it at 2 with bit 0 clear, and
        // composer.C() must return true.
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            Q.a0_2 focusRangeState = collectAsStateWithLifecycle(viewModel.getFocusRange(), composer);
            U0_2 positionState = collectAsStateWithLifecycle(viewModel.getFocusPosition(), composer);
            Q.a0_2 busyState = collectAsStateWithLifecycle(viewModel.getBusy(), composer);
            U0_2 actionState = collectAsStateWithLifecycle(viewModel.getPendingAction(), composer);
            U0_2 presetsState = collectAsStateWithLifecycle(viewModel.getPresets(), composer);
            Q.a0_2 maxPositionState = collectAsStateWithLifecycle(viewModel.getMaxPosition(), composer);
            Q.a0_2 calibrationInfoState = collectAsStateWithLifecycle(viewModel.getCalibrationInfo(), composer);
            Q.a0_2 profileNameState = collectAsStateWithLifecycle(viewModel.getProfileName(), composer);
            Q.a0_2 lensInfoState = collectAsStateWithLifecycle(viewModel.getLensInfo(), composer);
            Q.a0_2 cameraInfoState = collectAsStateWithLifecycle(viewModel.getCameraInfo(), composer);
            Q.a0_2 distanceState = collectAsStateWithLifecycle(viewModel.getMeasuredDistance(), composer);
            U0_2 targetsState = collectAsStateWithLifecycle(viewModel.getSavedTargets(), composer);
            U0_2 actionMessageState = collectAsStateWithLifecycle(viewModel.getActionMessage(), composer);
            U0_2 queueState = collectAsStateWithLifecycle(viewModel.getQueuedItems(), composer);
            Q.a0_2 confirmDialogState = collectAsStateWithLifecycle(viewModel.getConfirmDialogVisible(), composer);
            Q.a0_2 errorState = collectAsStateWithLifecycle(viewModel.getErrorMessage(), composer);
            composer.V(614655539);
            Object cachedStep = composer.L();
            Q.U_2 empty = Q.l_2.a;
            if (cachedStep == empty) {
                // The step size starts at 100, one of the four options offered below.
                cachedStep = Q.d_2.M(100);
                composer.f0(cachedStep);
            }
            Q.a0_2 stepState = (Q.a0_2) cachedStep;
            composer.s();
            composer.V(614657237);
            Object cachedSaveDialog = composer.L();
            if (cachedSaveDialog == empty) {
                cachedSaveDialog = Q.d_2.M(Boolean.FALSE);
                composer.f0(cachedSaveDialog);
            }
            Q.a0_2 saveDialogState = (Q.a0_2) cachedSaveDialog;
            composer.s();
            composer.V(614658997);
            Object cachedHelp = composer.L();
            if (cachedHelp == empty) {
                cachedHelp = Q.d_2.M(Boolean.FALSE);
                composer.f0(cachedHelp);
            }
            Q.a0_2 helpState = (Q.a0_2) cachedHelp;
            composer.s();
            composer.V(614660821);
            Object cachedSliderVisible = composer.L();
            if (cachedSliderVisible == empty) {
                cachedSliderVisible = Q.d_2.M(Boolean.FALSE);
                composer.f0(cachedSliderVisible);
            }
            Q.a0_2 sliderVisibleState = (Q.a0_2) cachedSliderVisible;
            composer.s();
            composer.V(614662709);
            Object cachedNameDialog = composer.L();
            if (cachedNameDialog == empty) {
                cachedNameDialog = Q.d_2.M(Boolean.FALSE);
                composer.f0(cachedNameDialog);
            }
            Q.a0_2 nameDialogState = (Q.a0_2) cachedNameDialog;
            composer.s();
            composer.V(614664597);
            Object cachedClearDialog = composer.L();
            if (cachedClearDialog == empty) {
                cachedClearDialog = Q.d_2.M(Boolean.FALSE);
                composer.f0(cachedClearDialog);
            }
            Q.a0_2 clearDialogState = (Q.a0_2) cachedClearDialog;
            composer.s();
            composer.V(614665861);
            if (isHelpShown(helpState)) {
                composer.V(614666791);
                Object cachedHelpDismiss = composer.L();
                if (cachedHelpDismiss == empty) {
                    cachedHelpDismiss = new app.ui.V_2(helpState, 15);
                    composer.f0(cachedHelpDismiss);
                }
                J2.a_2 onHelpDismiss = (J2.a_2) cachedHelpDismiss;
                composer.s();
                R.D_2.o(onHelpDismiss, composer, 6);
            }
            composer.s();
            long cardColor = j0.s_2.b(0.4F, R1_2.n(composer).r);
            float spacing = 8;
            D.d_2 cardShape = D.e_2.a(spacing);
            c0.n_2 modifierCompanion = c0.n_2.a;
            V2_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    Y.f_2.b(159119292, new g2.w_2(profileNameState, lensInfoState, cameraInfoState, maxPositionState,
                            calibrationInfoState), composer),
                    composer, 12582918, 120);
            // A null maxPosition disables the step buttons, hides the naming button and shows the
            // hint text below.
            Integer maxPosition = maxPosition(maxPositionState);
            // Slider range falls back to 20000 steps while the maximum is unknown.
            float sliderMax = maxPosition != null ? maxPosition.intValue() : 20000.0F;
            c0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            c0.h_2 centerVertically = c0.b_2.n;
            y.U_2 rowPolicy = y.T_2.a(y.m_2.a, centerVertically, composer, 48);
            int rowKey = Q.d_2.F(composer);
            Q.k0_2 rowLocals = composer.y();
            c0.q_2 rowMaterialized = c0.a_2.d(composer, rowModifier);
            z0.j_2.c.getClass();
            z0.n_2 rowFactory = z0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(rowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.c(), composer, rowPolicy);
            Q.d_2.T(z0.i_2.e(), composer, rowLocals);
            z0.h_2 rowSetKey = z0.i_2.b();
            if (composer.B() || !K2.j_2.a(composer.L(), rowKey)) {
                A.s_2.q(rowKey, composer, rowKey, rowSetKey);
            }
            Q.d_2.T(z0.i_2.d(), composer, rowMaterialized);
            y.V_2 rowScope = y.V_2.a;
            String statusText;
            // There are three status formats. With no focus range the text is fixed. With a range
            // and a maximum it shows position, maximum and range. With a range only it shows
            // position and range.
            if (focusRange(focusRangeState) == null) {
                composer.V(1216693049);
                statusText = M2.a_2.R(2131689671, composer);
                composer.s();
            } else if (maxPosition(maxPositionState) != null) {
                composer.V(1216695689);
                Object[] formatArgs = new Object[3];
                formatArgs[0] = ((Number) positionState.getValue()).intValue();
                K2.j_2.c(formatArgs[1] = maxPosition(maxPositionState));
                app.steps.FocusRange range = focusRange(focusRangeState);
                K2.j_2.c(range);
                formatArgs[2] = focusRangeLabel(range, composer);
                statusText = M2.a_2.S(2131689674, formatArgs, composer);
                composer.s();
            } else {
                composer.V(1216699258);
                Object[] formatArgs = new Object[2];
                formatArgs[0] = ((Number) positionState.getValue()).intValue();
                app.steps.FocusRange range = focusRange(focusRangeState);
                K2.j_2.c(range);
                formatArgs[1] = focusRangeLabel(range, composer);
                statusText = M2.a_2.S(2131689676, formatArgs, composer);
                composer.s();
            }
            I0.J bodyStyle = R1_2.p(composer).a();
            c0.q_2 weighted = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1216706530);
            c0.q_2 clickableModifier;
            // Tapping the status text toggles the slider only once a focus range is known.
            if (focusRange(focusRangeState) != null) {
                composer.V(1216707694);
                Object cachedSliderToggle = composer.L();
                if (cachedSliderToggle == empty) {
                    cachedSliderToggle = new app.ui.V_2(sliderVisibleState, 5);
                    composer.f0(cachedSliderToggle);
                }
                J2.a_2 onToggleSlider = (J2.a_2) cachedSliderToggle;
                composer.s();
                clickableModifier = androidx.compose.foundation.a_2.d(modifierCompanion, false, null, onToggleSlider, 7);
            } else {
                clickableModifier = modifierCompanion;
            }
            composer.s();
            c0.q_2 textModifier = weighted.f(clickableModifier);
            U0_2 sliderVisible = sliderVisibleState;
            s3.b(statusText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65532);
            composer.V(1216710373);
            Object cachedHelpOpen = composer.L();
            if (cachedHelpOpen == empty) {
                cachedHelpOpen = new app.ui.V_2(helpState, 8);
                composer.f0(cachedHelpOpen);
            }
            J2.a_2 onOpenHelp = (J2.a_2) cachedHelpOpen;
            composer.s();
            R1_2.h(onOpenHelp, null, false, null, null, e_2.t, composer, 196614, 30);
            composer.r();
            composer.V(614757185);
            // The slider needs both the toggle and a known range. Its value state is seeded once
            // from the current position.
            if ((Boolean) sliderVisible.getValue() && focusRange(focusRangeState) != null) {
                composer.V(614758692);
                Object cachedSliderValue = composer.L();
                if (cachedSliderValue == empty) {
                    cachedSliderValue = Q.d_2.J(((Number) positionState.getValue()).intValue());
                    composer.f0(cachedSliderValue);
                }
                Q.d0_2 sliderState = (Q.d0_2) cachedSliderValue;
                composer.s();
                app.steps.FocusRange range = focusRange(focusRangeState);
                composer.V(614761221);
                Object cachedSliderEffect = composer.L();
                if (cachedSliderEffect == empty) {
                    cachedSliderEffect = new J(sliderState, null);
                    composer.f0(cachedSliderEffect);
                }
                J2.e_2 sliderEffect = (J2.e_2) cachedSliderEffect;
                composer.s();
                Q.d_2.e(sliderEffect, composer, range);
                // The shown value is clamped to 0..sliderMax. A position of 25000 under the 20000
                // fallback shows as 20000.
                float clampedValue = M2.a_2.p(sliderValue(sliderState), 0.0F, sliderMax);
                composer.V(614765038);
                boolean modelChanged = composer.h(viewModel);
                Object cachedOnChange = composer.L();
                if (modelChanged || cachedOnChange == empty) {
                    cachedOnChange = new W2.d_2(viewModel, 5, sliderState);
                    composer.f0(cachedOnChange);
                }
                J2.c_2 onValueChange = (J2.c_2) cachedOnChange;
                composer.s();
                P2.a_2 valueRange = M2.a_2.M(sliderMax);
                composer.V(614769413);
                boolean modelChangedAgain = composer.h(viewModel);
                Object cachedOnFinished = composer.L();
                if (modelChangedAgain || cachedOnFinished == empty) {
                    cachedOnFinished = new e3.c_2(viewModel, 14, sliderState);
                    composer.f0(cachedOnFinished);
                }
                J2.a_2 onValueChangeFinished = (J2.a_2) cachedOnFinished;
                composer.s();
                w2_2.b(clampedValue, onValueChange, null, false, valueRange, 0, onValueChangeFinished, null, null, composer, 0);
            }
            composer.s();
            c0.q_2 rangeRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            y.j_2 spacedBy = y.m_2.g(spacing);
            c0.h_2 top = c0.b_2.m;
            y.U_2 rangeRowPolicy = y.T_2.a(spacedBy, top, composer, 6);
            int rangeRowKey = Q.d_2.F(composer);
            Q.k0_2 rangeRowLocals = composer.y();
            c0.q_2 rangeRowMaterialized = c0.a_2.d(composer, rangeRowModifier);
            z0.n_2 rangeRowFactory = z0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(rangeRowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.c(), composer, rangeRowPolicy);
            Q.d_2.T(z0.i_2.e(), composer, rangeRowLocals);
            z0.h_2 rangeRowSetKey = z0.i_2.b();
            if (composer.B() || !K2.j_2.a(composer.L(), rangeRowKey)) {
                A.s_2.q(rangeRowKey, composer, rangeRowKey, rangeRowSetKey);
            }
            Q.d_2.T(z0.i_2.d(), composer, rangeRowMaterialized);
            boolean nearEnabled = !isBusy(busyState);
            c0.q_2 nearModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1216742463);
            boolean nearChanged = composer.h(viewModel);
            Object cachedNear = composer.L();
            if (nearChanged || cachedNear == empty) {
                cachedNear = new B_2(viewModel, 2);
                composer.f0(cachedNear);
            }
            J2.a_2 onNear = (J2.a_2) cachedNear;
            composer.s();
            R1_2.i(onNear, nearModifier, nearEnabled, null, null, null, null, null, null, e_2.u, composer, 805306368, 504);
            boolean farEnabled = !isBusy(busyState);
            c0.q_2 farModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1216748227);
            boolean farChanged = composer.h(viewModel);
            Object cachedFar = composer.L();
            if (farChanged || cachedFar == empty) {
                cachedFar = new B_2(viewModel, 3);
                composer.f0(cachedFar);
            }
            J2.a_2 onFar = (J2.a_2) cachedFar;
            composer.s();
            R1_2.i(onFar, farModifier, farEnabled, null, null, null, null, null, null, e_2.v, composer, 805306368, 504);
            composer.r();
            boolean measureEnabled = !isBusy(busyState);
            c0.q_2 measureModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            composer.V(614795951);
            boolean measureChanged = composer.h(viewModel);
            Object cachedMeasure = composer.L();
            if (measureChanged || cachedMeasure == empty) {
                cachedMeasure = new B_2(viewModel, 4);
                composer.f0(cachedMeasure);
            }
            J2.a_2 onMeasure = (J2.a_2) cachedMeasure;
            composer.s();
            R1_2.i(onMeasure, measureModifier, measureEnabled, null, null, null, null, null, null, e_2.w, composer,
                    805306416, 504);
            composer.V(614800855);
            if ((CalibrationAction) actionState.getValue() == CalibrationAction.MEASURE) {
                String message = (String) actionMessageState.getValue();
                composer.V(614803979);
                boolean promptChanged = composer.h(viewModel);
                Object cachedPrompt = composer.L();
                if (promptChanged || cachedPrompt == empty) {
                    cachedPrompt = new A0.p_2(viewModel, 22);
                    composer.f0(cachedPrompt);
                }
                K2.h_2 onPrompt = (K2.h_2) cachedPrompt;
                composer.s();
                ActionPrompt(message, (J2.a_2) onPrompt, composer, 0);
            }
            composer.s();
            boolean clearEnabled = !isBusy(busyState);
            c0.q_2 clearModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            composer.V(614809322);
            Object cachedClearOpen = composer.L();
            Q.a0_2 clearDialog;
            if (cachedClearOpen == empty) {
                cachedClearOpen = new app.ui.V_2(clearDialog = clearDialogState, 10);
                composer.f0(cachedClearOpen);
            } else {
                clearDialog = clearDialogState;
            }
            J2.a_2 onOpenClear = (J2.a_2) cachedClearOpen;
            composer.s();
            R1_2.i(onOpenClear, clearModifier, clearEnabled, null, null, null, null, null, null, e_2.x, composer,
                    805306422, 504);
            composer.V(614814780);
            if (isClearDialogShown(clearDialog)) {
                composer.V(614816555);
                Object cachedClearDismiss = composer.L();
                Q.a0_2 clearDialogRef;
                if (cachedClearDismiss == empty) {
                    cachedClearDismiss = new app.ui.V_2(clearDialogRef = clearDialog, 11);
                    composer.f0(cachedClearDismiss);
                } else {
                    clearDialogRef = clearDialog;
                }
                J2.a_2 onClearDismiss = (J2.a_2) cachedClearDismiss;
                composer.s();
                R1_2.a(onClearDismiss, Y.f_2.b(-428875349, new j2.u_2(viewModel, 2, clearDialogRef), composer), null,
                        Y.f_2.b(970078253, new h2.l_2(clearDialogRef, 10), composer), null, e_2.A, e_2.B, null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.s();
            s3.b(M2.a_2.R(2131689553, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    R1_2.p(composer).b(), composer, 0, 0, 65534);
            c0.q_2 stepRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            y.U_2 stepRowPolicy = y.T_2.a(y.m_2.g(spacing), top, composer, 6);
            int stepRowKey = Q.d_2.F(composer);
            Q.k0_2 stepRowLocals = composer.y();
            c0.q_2 stepRowMaterialized = c0.a_2.d(composer, stepRowModifier);
            z0.n_2 stepRowFactory = z0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(stepRowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.c(), composer, stepRowPolicy);
            Q.d_2.T(z0.i_2.e(), composer, stepRowLocals);
            z0.h_2 stepRowSetKey = z0.i_2.b();
            if (composer.B() || !K2.j_2.a(composer.L(), stepRowKey)) {
                A.s_2.q(stepRowKey, composer, stepRowKey, stepRowSetKey);
            }
            Q.d_2.T(z0.i_2.d(), composer, stepRowMaterialized);
            boolean stepDownEnabled;
            // Stepping needs a known maximum and a model that isn't busy.
            if (maxPosition(maxPositionState) != null && !isBusy(busyState)) {
                stepDownEnabled = true;
            } else {
                stepDownEnabled = false;
            }
            c0.q_2 stepDownModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1216809081);
            boolean stepDownChanged = composer.h(viewModel);
            Object cachedStepDown = composer.L();
            Q.a0_2 stepRef;
            if (!stepDownChanged && cachedStepDown != empty) {
                stepRef = stepState;
            } else {
                cachedStepDown = new z_2(viewModel, stepRef = stepState, 0);
                composer.f0(cachedStepDown);
            }
            J2.a_2 onStepDown = (J2.a_2) cachedStepDown;
            composer.s();
            R1_2.i(onStepDown, stepDownModifier, stepDownEnabled, null, null, null, null, null, null, e_2.C, composer,
                    805306368, 504);
            boolean stepUpEnabled;
            if (maxPosition(maxPositionState) != null && !isBusy(busyState)) {
                stepUpEnabled = true;
            } else {
                stepUpEnabled = false;
            }
            c0.q_2 stepUpModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1216815517);
            boolean stepUpChanged = composer.h(viewModel);
            Object cachedStepUp = composer.L();
            Q.a0_2 step;
            if (!stepUpChanged && cachedStepUp != empty) {
                step = stepRef;
            } else {
                cachedStepUp = new z_2(viewModel, step = stepRef, 1);
                composer.f0(cachedStepUp);
            }
            J2.a_2 onStepUp = (J2.a_2) cachedStepUp;
            composer.s();
            R1_2.i(onStepUp, stepUpModifier, stepUpEnabled, null, null, null, null, null, null, e_2.D, composer, 805306368,
                    504);
            composer.r();
            composer.V(614857111);
            if ((CalibrationAction) actionState.getValue() == CalibrationAction.CAPTURE) {
                String message = (String) actionMessageState.getValue();
                composer.V(614860235);
                boolean capturePromptChanged = composer.h(viewModel);
                Object cachedCapturePrompt = composer.L();
                if (capturePromptChanged || cachedCapturePrompt == empty) {
                    cachedCapturePrompt = new A0.p_2(viewModel, 20);
                    composer.f0(cachedCapturePrompt);
                }
                K2.h_2 onCapturePrompt = (K2.h_2) cachedCapturePrompt;
                composer.s();
                ActionPrompt(message, (J2.a_2) onCapturePrompt, composer, 0);
            }
            composer.s();
            composer.V(614861587);
            if (maxPosition(maxPositionState) == null) {
                String hint = M2.a_2.R(2131689552, composer);
                I0.J hintStyle = R1_2.p(composer).b();
                s3.b(hint, null, R1_2.n(composer).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
            }
            composer.s();
            composer.V(614878512);
            if ((CalibrationAction) actionState.getValue() == CalibrationAction.NONE) {
                String message = (String) actionMessageState.getValue();
                if (message != null) {
                    I0.J messageStyle = R1_2.p(composer).b();
                    s3.b(message, null, R1_2.n(composer).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, messageStyle, composer, 0, 0, 65530);
                }
            }
            composer.s();
            composer.V(614894687);
            Q.a0_2 nameDialog;
            // The naming button appears only when a maximum is known and no profile name is set.
            if (maxPosition(maxPositionState) != null && profileName(profileNameState) == null) {
                composer.V(614897514);
                Object cachedNameOpen = composer.L();
                if (cachedNameOpen == empty) {
                    cachedNameOpen = new app.ui.V_2(nameDialog = nameDialogState, 3);
                    composer.f0(cachedNameOpen);
                } else {
                    nameDialog = nameDialogState;
                }
                J2.a_2 onOpenName = (J2.a_2) cachedNameOpen;
                composer.s();
                R1_2.i(onOpenName, androidx.compose.foundation.layout.c_2.d(modifierCompanion), false, null, null, null,
                        null, null, null, e_2.E, composer, 805306422, 508);
            } else {
                nameDialog = nameDialogState;
            }
            composer.s();
            composer.V(614903225);
            if (!((List) targetsState.getValue()).isEmpty()) {
                s3.b(M2.a_2.R(2131689735, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, R1_2.p(composer).i, composer, 0, 0, 65534);
                for (app.steps.SavedTarget target : (List<app.steps.SavedTarget>) targetsState.getValue()) {
                    long targetColor = j0.s_2.b(0.5F, ((N.U_2) composer.k(N.W_2.a)).r);
                    D.d_2 targetShape = D.e_2.a(spacing);
                    c0.q_2 targetModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
                    composer.V(1216878419);
                    boolean targetChanged = composer.h(viewModel) | composer.f(target);
                    Object cachedTargetClick = composer.L();
                    if (targetChanged || cachedTargetClick == empty) {
                        cachedTargetClick = new A_2(viewModel, target, 0);
                        composer.f0(cachedTargetClick);
                    }
                    J2.a_2 onTargetClick = (J2.a_2) cachedTargetClick;
                    composer.s();
                    V2_2.a(androidx.compose.foundation.a_2.d(targetModifier, false, null, onTargetClick, 7), targetShape,
                            targetColor, 0L, 0.0F, 0.0F, null,
                            Y.f_2.b(504628751, new j2.u_2(target, 3, viewModel), composer), composer, 12582912, 120);
                }
            }
            composer.s();
            List queue = (List) queueState.getValue();
            int openCount;
            if (queue != null && queue.isEmpty()) {
                openCount = 0;
            } else {
                Iterator iterator = queue.iterator();
                openCount = 0;
                while (iterator.hasNext()) {
                    // Only items that are not completed are counted. The counter throws
                    // ArithmeticException rather than wrapping past Integer.MAX_VALUE.
                    if (!((app.steps.QueueItem) iterator.next()).isCompleted() && ++openCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            Q.a0_2 resultState = collectAsStateWithLifecycle(viewModel.getResultMessage(), composer);
            composer.V(614944778);
            boolean queueChanged = composer.h(viewModel);
            Object cachedQueueAction = composer.L();
            if (queueChanged || cachedQueueAction == empty) {
                cachedQueueAction = new A0.p_2(viewModel, 21);
                composer.f0(cachedQueueAction);
            }
            K2.h_2 onQueueAction = (K2.h_2) cachedQueueAction;
            composer.s();
            // The queue button needs a non-empty queue and a model that isn't busy. Completed
            // items still make the queue non-empty here.
            boolean queueEnabled = !((List) queueState.getValue()).isEmpty() && !isBusy(busyState);
            c0.q_2 queueModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            R1_2.i((J2.a_2) onQueueAction, queueModifier, queueEnabled, null, null, null, null, null, null,
                    Y.f_2.b(359152781, new G_2(openCount, 0), composer), composer, 805306416, 504);
            String error = errorMessage(errorState);
            composer.V(614954691);
            if (error != null) {
                I0.J errorStyle = ((z3) composer.k(A3.a)).b();
                s3.b(error, null, ((N.U_2) composer.k(N.W_2.a)).a(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.s();
            composer.V(614958899);
            if (isConfirmDialogShown(confirmDialogState)) {
                composer.V(614960697);
                boolean confirmChanged = composer.h(viewModel);
                Object cachedConfirmDismiss = composer.L();
                if (confirmChanged || cachedConfirmDismiss == empty) {
                    cachedConfirmDismiss = new B_2(viewModel, 0);
                    composer.f0(cachedConfirmDismiss);
                }
                J2.a_2 onConfirmDismiss = (J2.a_2) cachedConfirmDismiss;
                composer.s();
                R1_2.a(onConfirmDismiss, Y.f_2.b(1996247141, new H_2(viewModel, 0), composer), null,
                        Y.f_2.b(-899766553, new H_2(viewModel, 1), composer), null, e_2.I, e_2.J, null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.s();
            String result = resultMessage(resultState);
            composer.V(614979134);
            if (result != null) {
                composer.V(1216944309);
                boolean resultChanged = composer.h(viewModel);
                Object cachedResultDismiss = composer.L();
                if (resultChanged || cachedResultDismiss == empty) {
                    cachedResultDismiss = new B_2(viewModel, 1);
                    composer.f0(cachedResultDismiss);
                }
                J2.a_2 onResultDismiss = (J2.a_2) cachedResultDismiss;
                composer.s();
                R1_2.a(onResultDismiss, Y.f_2.b(457528470, new H_2(viewModel, 2), composer), null,
                        Y.f_2.b(-1508458284, new H_2(viewModel, 3), composer), null, e_2.M,
                        Y.f_2.b(-162471119, new g2.y_2(result, 7), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 0, 16276);
            }
            composer.s();
            composer.V(615010264);
            boolean showNameDialog = isNameDialogShown(nameDialog);
            String distanceText = "";
            if (showNameDialog) {
                composer.V(615010738);
                Object cachedNameText = composer.L();
                if (cachedNameText == empty) {
                    cachedNameText = Q.d_2.M("");
                    composer.f0(cachedNameText);
                }
                Q.a0_2 nameTextState = (Q.a0_2) cachedNameText;
                composer.s();
                composer.V(615013419);
                Object cachedNameDismiss = composer.L();
                Q.a0_2 nameDialogRef;
                if (cachedNameDismiss == empty) {
                    cachedNameDismiss = new app.ui.V_2(nameDialogRef = nameDialog, 4);
                    composer.f0(cachedNameDismiss);
                } else {
                    nameDialogRef = nameDialog;
                }
                J2.a_2 onNameDismiss = (J2.a_2) cachedNameDismiss;
                composer.s();
                R1_2.a(onNameDismiss, Y.f_2.b(-961290737, new I_2(viewModel, nameTextState, nameDialogRef, 0), composer),
                        null, Y.f_2.b(-543402035, new h2.l_2(nameDialogRef, 11), composer), null, e_2.P,
                        Y.f_2.b(-2064052630, new h2.l_2(nameTextState, 12), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.s();
            s3.b(M2.a_2.R(2131689678, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((z3) composer.k(A3.a)).b(), composer, 0, 0, 65534);
            c0.q_2 stepSizeRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            float smallSpacing = 4;
            y.U_2 stepSizeRowPolicy = y.T_2.a(y.m_2.g(smallSpacing), top, composer, 6);
            int stepSizeRowKey = Q.d_2.F(composer);
            Q.k0_2 stepSizeRowLocals = composer.y();
            c0.q_2 stepSizeRowMaterialized = c0.a_2.d(composer, stepSizeRowModifier);
            z0.j_2.c.getClass();
            z0.n_2 stepSizeRowFactory = z0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(stepSizeRowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.c(), composer, stepSizeRowPolicy);
            Q.d_2.T(z0.i_2.e(), composer, stepSizeRowLocals);
            z0.h_2 stepSizeRowSetKey = z0.i_2.b();
            if (composer.B() || !K2.j_2.a(composer.L(), stepSizeRowKey)) {
                A.s_2.q(stepSizeRowKey, composer, stepSizeRowKey, stepSizeRowSetKey);
            }
            Q.d_2.T(z0.i_2.d(), composer, stepSizeRowMaterialized);
            float tinySpacing = 2;
            y.O_2 buttonPadding = new y.O_2(tinySpacing, smallSpacing, tinySpacing, smallSpacing);
            composer.V(1217010066);
            // These are the offered step sizes. The option equal to the stored step is drawn
            // through R1_2.b, and the others through R1_2.i.
            Iterator stepSizes = x2.m_2.H(new Integer[]{10, 100, 1000, 10000}).iterator();
            while (stepSizes.hasNext()) {
                int stepSize = ((Number) stepSizes.next()).intValue();
                if (stepSize == ((Number) step.getValue()).intValue()) {
                    composer.V(-1601526889);
                    c0.q_2 selectedModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
                    composer.V(779623396);
                    boolean stepSizeChanged = composer.d(stepSize);
                    Object cachedSelect = composer.L();
                    Q.a0_2 selectedStep;
                    if (!stepSizeChanged && cachedSelect != empty) {
                        selectedStep = step;
                    } else {
                        cachedSelect = new C_2(stepSize, selectedStep = step, 0);
                        composer.f0(cachedSelect);
                    }
                    J2.a_2 onSelect = (J2.a_2) cachedSelect;
                    composer.s();
                    Y.a_2 label = Y.f_2.b(1105405239, new G_2(stepSize, 1), composer);
                    step = selectedStep;
                    R1_2.b(onSelect, selectedModifier, false, null, null, null, null, buttonPadding, null, label, composer,
                            817889280, 380);
                    composer.s();
                } else {
                    composer.V(-1601272689);
                    c0.q_2 optionModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
                    composer.V(779631844);
                    boolean stepSizeChanged = composer.d(stepSize);
                    Object cachedSelect = composer.L();
                    if (stepSizeChanged || cachedSelect == empty) {
                        cachedSelect = new C_2(stepSize, step, 1);
                        composer.f0(cachedSelect);
                    }
                    J2.a_2 onSelect = (J2.a_2) cachedSelect;
                    composer.s();
                    R1_2.i(onSelect, optionModifier, false, null, null, null, null, buttonPadding, null,
                            Y.f_2.b(-62150900, new G_2(stepSize, 2), composer), composer, 817889280, 380);
                    composer.s();
                }
            }
            composer.s();
            composer.r();
            c0.q_2 moveRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            y.U_2 moveRowPolicy = y.T_2.a(y.m_2.g(spacing), top, composer, 6);
            int moveRowKey = Q.d_2.F(composer);
            Q.k0_2 moveRowLocals = composer.y();
            c0.q_2 moveRowMaterialized = c0.a_2.d(composer, moveRowModifier);
            z0.j_2.c.getClass();
            z0.n_2 moveRowFactory = z0.i_2.a();
            composer.Z();
            if (composer.B()) {
                composer.l(moveRowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.c(), composer, moveRowPolicy);
            Q.d_2.T(z0.i_2.e(), composer, moveRowLocals);
            z0.h_2 moveRowSetKey = z0.i_2.b();
            if (composer.B() || !K2.j_2.a(composer.L(), moveRowKey)) {
                A.s_2.q(moveRowKey, composer, moveRowKey, moveRowSetKey);
            }
            Q.d_2.T(z0.i_2.d(), composer, moveRowMaterialized);
            boolean backwardEnabled = !isBusy(busyState);
            c0.q_2 backwardModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1217032489);
            boolean backwardChanged = composer.h(viewModel);
            Object cachedBackward = composer.L();
            if (backwardChanged || cachedBackward == empty) {
                cachedBackward = new z_2(viewModel, step, 2);
                composer.f0(cachedBackward);
            }
            J2.a_2 onBackward = (J2.a_2) cachedBackward;
            composer.s();
            R1_2.i(onBackward, backwardModifier, backwardEnabled, null, null, null, null, null, null, e_2.R, composer,
                    805306368, 504);
            boolean forwardEnabled = !isBusy(busyState);
            c0.q_2 forwardModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            composer.V(1217039725);
            boolean forwardChanged = composer.h(viewModel);
            Object cachedForward = composer.L();
            if (forwardChanged || cachedForward == empty) {
                cachedForward = new z_2(viewModel, step, 3);
                composer.f0(cachedForward);
            }
            J2.a_2 onForward = (J2.a_2) cachedForward;
            composer.s();
            R1_2.i(onForward, forwardModifier, forwardEnabled, null, null, null, null, null, null, e_2.S, composer,
                    805306368, 504);
            composer.r();
            // Saving needs viewModel.hasMeasurement() and a model that isn't busy.
            boolean saveEnabled = viewModel.hasMeasurement() && !isBusy(busyState);
            c0.q_2 saveModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            composer.V(615083078);
            Object cachedSaveOpen = composer.L();
            Q.a0_2 saveDialog;
            if (cachedSaveOpen == empty) {
                cachedSaveOpen = new app.ui.V_2(saveDialog = saveDialogState, 6);
                composer.f0(cachedSaveOpen);
            } else {
                saveDialog = saveDialogState;
            }
            J2.a_2 onOpenSave = (J2.a_2) cachedSaveOpen;
            composer.s();
            R1_2.i(onOpenSave, saveModifier, saveEnabled, null, null, null, null, null, null, e_2.T, composer, 805306422,
                    504);
            composer.V(615089504);
            if (!((List) presetsState.getValue()).isEmpty()) {
                s3.b(M2.a_2.R(2131689871, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((z3) composer.k(A3.a)).i, composer, 0, 0, 65534);
                Iterator presets = ((List) presetsState.getValue()).iterator();
                while (presets.hasNext()) {
                    Object[] formatArgs = new Object[2];
                    app.steps.FocusPreset preset = (app.steps.FocusPreset) presets.next();
                    String presetName = preset.getName();
                    formatArgs[0] = preset.getPosition();
                    formatArgs[1] = focusRangeLabel(preset.getRange(), composer);
                    // Each entry reads as the preset name, two spaces, then the formatted position
                    // and range in parentheses.
                    String entryText = presetName + "  (" + M2.a_2.S(2131689676, formatArgs, composer) + ")";
                    composer.V(1217062195);
                    boolean presetChanged = composer.h(viewModel) | composer.f(preset);
                    Object cachedPresetClick = composer.L();
                    if (presetChanged || cachedPresetClick == empty) {
                        cachedPresetClick = new e3.c_2(viewModel, 13, preset);
                        composer.f0(cachedPresetClick);
                    }
                    J2.a_2 onPresetClick = (J2.a_2) cachedPresetClick;
                    composer.s();
                    ListEntryCard(entryText, onPresetClick, composer, 0);
                }
            }
            composer.s();
            if (isSaveDialogShown(saveDialog)) {
                composer.V(615105040);
                Object cachedDistanceText = composer.L();
                // The distance text is computed only when the slot holds the empty marker, not on
                // every distance change. A null distance leaves it empty.
                if (cachedDistanceText == empty) {
                    Number distance = measuredDistance(distanceState);
                    if (distance != null) {
                        Object[] formatArgs = new Object[1];
                        double meters = distance.doubleValue();
                        Locale locale = Locale.US;
                        formatArgs[0] = meters;
                        // Locale.US keeps a decimal point whatever the device locale, so 1.234
                        // becomes "1.23 m".
                        distanceText = String.format(locale, "%.2f m", Arrays.copyOf(formatArgs, 1));
                    }
                    cachedDistanceText = Q.d_2.M(distanceText);
                    composer.f0(cachedDistanceText);
                }
                Q.a0_2 distanceTextState = (Q.a0_2) cachedDistanceText;
                composer.s();
                composer.V(615110631);
                Object cachedSaveDismiss = composer.L();
                Q.a0_2 saveDialogRef;
                if (cachedSaveDismiss == empty) {
                    cachedSaveDismiss = new app.ui.V_2(saveDialogRef = saveDialog, 7);
                    composer.f0(cachedSaveDismiss);
                } else {
                    saveDialogRef = saveDialog;
                }
                J2.a_2 onSaveDismiss = (J2.a_2) cachedSaveDismiss;
                composer.s();
                R1_2.a(onSaveDismiss,
                        Y.f_2.b(-1584572339, new I_2(viewModel, distanceTextState, saveDialogRef, 1), composer), null,
                        Y.f_2.b(-1166683637, new h2.l_2(saveDialogRef, 13), composer), null, e_2.W,
                        Y.f_2.b(1607633064, new h2.l_2(distanceTextState, 14), composer), null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 0, 16276);
            }
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.f(new h2.j_2(changed, 3, viewModel));
        }
    }

    public static final String resultMessage(Q.a0_2 state) {
        return (String) state.getValue();
    }

    public static final app.steps.FocusRange focusRange(Q.a0_2 state) {
        return (app.steps.FocusRange) state.getValue();
    }

    public static final boolean isBusy(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final Integer maxPosition(Q.a0_2 state) {
        return (Integer) state.getValue();
    }

    public static final String profileName(Q.a0_2 state) {
        return (String) state.getValue();
    }

    public static final Double measuredDistance(Q.a0_2 state) {
        return (Double) state.getValue();
    }

    public static final boolean isConfirmDialogShown(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final String errorMessage(Q.a0_2 state) {
        return (String) state.getValue();
    }

    public static final boolean isSaveDialogShown(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isHelpShown(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isNameDialogShown(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isClearDialogShown(Q.a0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final float sliderValue(Q.d0_2 state) {
        return state.g();
    }

    public static final void AutofocusImage(int changed, J2.a_2 onBack, Q.p_2 composer, AutofocusViewModel viewModel) {
        composer.X(-2101052602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onBack) ? 32 : 16) : dirty;
        // Skipping needs both slots at 2 and bit 0 clear: 2 + 16 = 18.
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            U0_2 imageState = collectAsStateWithLifecycle(viewModel.image, composer);
            U0_2 messageState = collectAsStateWithLifecycle(viewModel.statusMessage, composer);
            U0_2 focusPointState = collectAsStateWithLifecycle(viewModel.focusPoint, composer);
            U0_2 markerPointState = collectAsStateWithLifecycle(viewModel.markerPoint, composer);
            U0_2 statusState = collectAsStateWithLifecycle(viewModel.focusStatus, composer);
            byte[] image = (byte[]) imageState.getValue();
            String message = (String) messageState.getValue();
            w2.i_2 focusPoint = (w2.i_2) focusPointState.getValue();
            // The marker color follows FocusStatus ordinals. Ordinals 2 and 3 each have their own
            // color, and every other ordinal shares the first one, so reordering the enum changes
            // the colors.
            int ordinal = ((FocusStatus) statusState.getValue()).ordinal();
            long markerColor = ordinal != 2 ? ordinal != 3 ? app.graphics.canvas.H_2.d(4294951936L) : app.graphics.canvas.H_2.d(4293212469L)
                    : app.graphics.canvas.H_2.d(4282244228L);
            w2.i_2 markerPoint = (w2.i_2) markerPointState.getValue();
            composer.V(4913828);
            boolean modelChanged = composer.h(viewModel);
            Object cachedFocusAt = composer.L();
            if (modelChanged || cachedFocusAt == Q.l_2.a) {
                A0.s_2 focusAt = new A0.s_2(2, viewModel, AutofocusViewModel.class, "focusAt", "focusAt(FF)V", 0, 4);
                composer.f0(focusAt);
                cachedFocusAt = focusAt;
            }
            K2.h_2 onFocusTap = (K2.h_2) cachedFocusAt;
            composer.p(false);
            // dirtyAll << 12 & 0x70000 moves onBack's slot (0x70) into ImageDetail's sixth slot.
            // The other slots are passed as 0, so ImageDetail checks those arguments itself.
            ImageDetail(image, message, focusPoint, markerColor, markerPoint, onBack, (J2.e_2) onFocusTap, composer,
                    dirtyAll << 12 & 0x70000);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new E_2(viewModel, onBack, changed);
        }
    }

    public static final void ActionPrompt(String message, J2.a_2 onClick, Q.p_2 composer, int changed) {
        composer.X(-1009498155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.V(-1052316760);
            // A null message shows only the button.
            if (message != null) {
                s3.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((z3) composer.k(A3.a)).k, composer, 0, 0, 65534);
            }
            composer.p(false);
            // dirtyAll >> 3 & 0xe moves onClick's slot (0x70) into the button's first slot.
            R1_2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null, e_2.s,
                    composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new F_2(message, onClick, changed, 0);
        }
    }

    public static final void Image(n0.a_2 painter, c0.q_2 modifier, c0.d_2 alignment, x0.I_2 contentScale, float alpha,
            j0.l_2 colorFilter, Q.p_2 composer, int changed) {
        composer.X(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(painter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(contentScale) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(alpha) ? 131072 : 65536;
        }
        if ((((0x180000 & changed) == 0 ? dirty | (composer.f(colorFilter) ? 1048576 : 524288) : dirty)
                & 0x92493) == 599186 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1040398089);
            composer.p(false);
            c0.q_2 paintModifier = androidx.compose.ui.draw.a_2.d(R.E_2.k0(modifier.f(c0.n_2.a)), painter, alignment,
                    contentScale, alpha, colorFilter, 2);
            u.S_2 measurePolicy = u.S_2.a;
            int compoundKey = composer.P;
            c0.q_2 materialized = c0.a_2.d(composer, paintModifier);
            Q.k0_2 localMap = composer.m();
            z0.j_2.c.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.e, composer, measurePolicy);
            Q.d_2.T(z0.i_2.d, composer, localMap);
            Q.d_2.T(z0.i_2.c, composer, materialized);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), compoundKey)) {
                A.s_2.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            composer.p(true);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new u.T_2(painter, modifier, alignment, contentScale, alpha, colorFilter, changed);
        }
    }

    public static final void LazyList(c0.q_2 modifier, z.u_2 state, y.N_2 contentPadding, boolean reverseLayout,
            w.m_2 flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount, c0.c_2 horizontalAlignment,
            y.k_2 verticalArrangement, c0.h_2 verticalAlignment, y.h_2 horizontalArrangement, J2.c_2 content,
            Q.p_2 composer, int changed, int changed1) {
        composer.X(620764179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        // Slot 7 is preset to 6 and is never compared.
        int dirtyAll = ((changed & 0x180000) == 0 ? dirty | (composer.g(userScrollEnabled) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.f(horizontalAlignment) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.f(verticalArrangement) ? 536870912 : 268435456;
        }
        int dirty1Base = changed1 | 0x36;
        int dirty1 = (changed1 & 0x180) == 0 ? dirty1Base | (composer.h(content) ? 256 : 128) : dirty1Base;
        c0.h_2 verticalAlignmentOut;
        y.h_2 horizontalArrangementOut;
        // Skipping needs all ten slots of dirtyAll and all three of dirty1 at 2: 0x12492492 =
        // 306783378 and 0x92 = 146.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.C()) {
            composer.Q();
            verticalAlignmentOut = verticalAlignment;
            horizontalArrangementOut = horizontalArrangement;
        } else {
            int stateBits = dirtyAll >> 3 & 0xe;
            int providerBits = stateBits | dirty1 >> 3 & 0x70;
            Q.a0_2 latestContent = Q.d_2.P(content, composer);
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object cachedItemProvider = composer.L();
            Q.U_2 empty = Q.l_2.a;
            if (providerChanged != 0 || cachedItemProvider == empty) {
                z.c_2 nearestRange = new z.c_2();
                nearestRange.a = Q.d_2.K(Integer.MAX_VALUE);
                nearestRange.b = Q.d_2.K(Integer.MAX_VALUE);
                Q.U_2 policy = Q.U_2.g;
                A.G_2 contentLambda = new A.G_2(latestContent, 5);
                X1.w_2 defaultPolicy = K0_2.a;
                Class<U0_2> stateClass = U0_2.class;
                Q.E_2 contentState = new Q.E_2(contentLambda, policy);
                d1_2 providerFactory = new d1_2(contentState, state, nearestRange, 4);
                Q.E_2 providerState = new Q.E_2(providerFactory, policy);
                cachedItemProvider = new r1_2(0, 2, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.f0(cachedItemProvider);
            }
            Q2.c_2 itemProvider = (Q2.c_2) cachedItemProvider;
            int semanticBits = stateBits | dirtyAll >> 9 & 0x70;
            int semanticStateChanged = (semanticBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticBits & 6) == 4 ? 1 : 0;
            int semanticChanged = ((semanticBits & 0x70 ^ 0x30) > 32 && composer.g(true) || (semanticBits & 0x30) == 32 ? 1
                    : 0) | semanticStateChanged;
            Object cachedSemanticState = composer.L();
            if (semanticChanged != 0 || cachedSemanticState == empty) {
                cachedSemanticState = new z.d_2(state);
                composer.f0(cachedSemanticState);
            }
            z.d_2 semanticState = (z.d_2) cachedSemanticState;
            Object cachedScopeHolder = composer.L();
            if (cachedScopeHolder == empty) {
                a3.c_2 createdScope = Q.d_2.z(composer);
                Q.y_2 scopeHolder = new Q.y_2(createdScope);
                composer.f0(scopeHolder);
                cachedScopeHolder = scopeHolder;
            }
            a3.c_2 coroutineScope = ((Q.y_2) cachedScopeHolder).d;
            j0.y_2 graphicsContext = (j0.y_2) composer.k(y0_2.e);
            boolean notInspecting = !(Boolean) composer.k(y0_2.t);
            int reverseBits = dirtyAll & 0x1c00;
            int shifted = dirtyAll >> 6;
            int shifted1 = dirty1 << 21;
            int policyBits = dirtyAll & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | dirtyAll & 0x70000000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            boolean policyChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding)
                    || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(reverseLayout) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(true) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment)
                            || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(null))
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(null))
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(verticalArrangement)
                            || (policyBits & 0x30000000) == 536870912)
                    | composer.f(graphicsContext) | composer.g(notInspecting);
            Object cachedMeasurePolicy = composer.L();
            if (!policyChanged && cachedMeasurePolicy != empty) {
                verticalAlignmentOut = null;
            } else {
                verticalAlignmentOut = null;
                z.k_2 measurePolicy = new z.k_2(state, contentPadding, reverseLayout, itemProvider, verticalArrangement,
                        null, notInspecting, 0, coroutineScope, graphicsContext, horizontalAlignment, null);
                composer.f0(measurePolicy);
                cachedMeasurePolicy = measurePolicy;
            }
            J2.e_2 measureBlock = (J2.e_2) cachedMeasurePolicy;
            w.W_2 orientation = w.W_2.Vertical;
            c0.q_2 layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.f(state.l).f(state.m),
                    itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout);
            int beyondBits = stateBits | dirtyAll >> 18 & 0x70;
            int beyondStateChanged = (beyondBits & 0xe ^ 6) > 4 && composer.f(state) || (beyondBits & 6) == 4 ? 1 : 0;
            int beyondChanged = ((beyondBits & 0x70 ^ 0x30) > 32 && composer.d(0) ? 1 : 0) | beyondStateChanged;
            Object cachedBeyondBoundsState = composer.L();
            if (beyondChanged != 0 || cachedBeyondBoundsState == empty) {
                cachedBeyondBoundsState = new z.f_2(state, 0);
                composer.f0(cachedBeyondBoundsState);
            }
            z.f_2 beyondBoundsState = (z.f_2) cachedBeyondBoundsState;
            U0.k_2 layoutDirection = (U0.k_2) composer.k(y0_2.l);
            int beyondModifierBits = 0x200 | reverseBits | dirtyAll & 0x380000;
            // The beyond-bounds modifier is attached only when user scrolling is enabled.
            if (!userScrollEnabled) {
                composer.V(-1890658823);
                composer.p(false);
            } else {
                composer.V(-1890632411);
                boolean beyondStateObjChanged = composer.f(beyondBoundsState);
                A.o_2 beyondBoundsInfo = state.o;
                boolean infoChanged = beyondStateObjChanged | composer.f(beyondBoundsInfo);
                boolean beyondModifierChanged = ((beyondModifierBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(reverseLayout)
                        || (beyondModifierBits & 0xc00) == 2048) | infoChanged | composer.f(layoutDirection)
                        | composer.f(orientation);
                Object cachedBeyondBounds = composer.L();
                if (beyondModifierChanged || cachedBeyondBounds == empty) {
                    A.r_2 beyondBoundsModifier = new A.r_2(beyondBoundsState, beyondBoundsInfo, reverseLayout,
                            layoutDirection, orientation);
                    composer.f0(beyondBoundsModifier);
                    cachedBeyondBounds = beyondBoundsModifier;
                }
                layoutModifier = layoutModifier.f((A.r_2) cachedBeyondBounds);
                composer.p(false);
            }
            a.a_2.b(itemProvider, l1.f_2.D(layoutModifier.f(state.n.i), state, orientation, userScrollEnabled,
                    reverseLayout, flingBehavior, state.g, composer), state.p, measureBlock, composer, 0);
            horizontalArrangementOut = null;
            beyondBoundsItemCount = 0;
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new z.i_2(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignmentOut,
                    horizontalArrangementOut, content, changed, changed1);
        }
    }

    public static final void CameraScreen(int changed, J2.a_2 onBack, Q.p_2 composer, CameraViewModel viewModel) {
        K2.j_2.f(onBack, "onBack");
        composer.X(544584268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot is always marked 2, so only onBack's slot decides skipping: (dirty &
        // 0x13) == 18.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        CameraViewModel model;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
            model = viewModel;
        } else {
            composer.S();
            int dirtyOut;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.A()
            // returns false. Otherwise it is replaced by one from the current ViewModelStoreOwner,
            // and a missing owner throws IllegalStateException.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                // The viewModel slot is cleared once the model is resolved, so later slot shifts
                // pass 0 for it.
                dirtyOut = dirty & ~0x70;
                model = viewModel;
            } else {
                composer.W(1890788296);
                androidx.lifecycle.d0_2 owner = A1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                r2.f_2 factory = l1.f_2.t(owner, composer);
                composer.W(1729797275);
                A0_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : z1.a_2.b;
                androidx.lifecycle.X_2 created = a.a_2.J(CameraViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                model = (CameraViewModel) created;
                dirtyOut = dirty & ~0x70;
            }
            composer.q();
            U0_2 statusState = collectAsStateWithLifecycle(model.statusMessage, composer);
            U0_2 capabilitiesState = collectAsStateWithLifecycle(model.capabilities, composer);
            Q.a0_2 capturingState = collectAsStateWithLifecycle(model.capturing, composer);
            U0_2 modeState = collectAsStateWithLifecycle(model.shootingMode, composer);
            U0_2 isoState = collectAsStateWithLifecycle(model.iso, composer);
            U0_2 sceneModeState = collectAsStateWithLifecycle(model.sceneMode, composer);
            U0_2 apertureState = collectAsStateWithLifecycle(model.aperture, composer);
            U0_2 exposureState = collectAsStateWithLifecycle(model.exposureCompensation, composer);
            U0_2 autoDownloadState = collectAsStateWithLifecycle(model.autoDownload, composer);
            U0_2 sensorModeState = collectAsStateWithLifecycle(model.sensorMode, composer);
            U0_2 downloadStatusState = collectAsStateWithLifecycle(model.downloadStatus, composer);
            Q.a0_2 downloadingState = collectAsStateWithLifecycle(model.downloading, composer);
            U0_2 diagnosticsState = collectAsStateWithLifecycle(model.diagnosticsOutput, composer);
            w2.y_2 unit = w2.y_2.a;
            composer.V(-780139668);
            boolean modelChanged = composer.h(model);
            Object cachedEffect = composer.L();
            Q.U_2 empty = Q.l_2.a;
            if (modelChanged || cachedEffect == empty) {
                cachedEffect = new g_2(model, 0);
                composer.f0(cachedEffect);
            }
            J2.c_2 effect = (J2.c_2) cachedEffect;
            composer.p(false);
            Q.d_2.c(unit, effect, composer);
            String placeholder = M2.a_2.R(2131690054, composer);
            c0.q_2 rootModifier = c0.a_2.b(androidx.compose.foundation.layout.c_2.b, new y.e0_2(3));
            y.f_2 topArrangement = y.m_2.c;
            c0.g_2 start = c0.b_2.p;
            y.w_2 rootPolicy = y.v_2.a(topArrangement, start, composer, 0);
            int rootKey = composer.P;
            Q.k0_2 rootLocals = composer.m();
            c0.q_2 rootMaterialized = c0.a_2.d(composer, rootModifier);
            z0.j_2.c.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            Q.d_2.T(setMeasurePolicy, composer, rootPolicy);
            z0.h_2 setLocalMap = z0.i_2.d;
            Q.d_2.T(setLocalMap, composer, rootLocals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), rootKey)) {
                A.s_2.q(rootKey, composer, rootKey, setCompoundKey);
            }
            z0.h_2 setModifier = z0.i_2.c;
            Q.d_2.T(setModifier, composer, rootMaterialized);
            // dirtyOut << 3 & 0x70 moves onBack's slot (0xe) into BitmapViewer's second slot
            // (0x70).
            BitmapViewer(dirtyOut << 3 & 0x70, onBack, composer, model);
            c0.q_2 scrollModifier = k2.j_2.y(y.x_2.b(androidx.compose.foundation.layout.c_2.a), k2.j_2.w(composer));
            float columnSpacing = 10;
            c0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, 12, columnSpacing);
            y.w_2 columnPolicy = y.v_2.a(y.m_2.g(columnSpacing), start, composer, 6);
            int columnKey = composer.P;
            Q.k0_2 columnLocals = composer.m();
            c0.q_2 columnMaterialized = c0.a_2.d(composer, paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.T(setLocalMap, composer, columnLocals);
            if (composer.O || !K2.j_2.a(composer.L(), columnKey)) {
                A.s_2.q(columnKey, composer, columnKey, setCompoundKey);
            }
            Q.d_2.T(setModifier, composer, columnMaterialized);
            b2.CameraCapabilities capabilities = (b2.CameraCapabilities) capabilitiesState.getValue();
            List apertures = null;
            List isoValues;
            // Empty or missing capability lists fall back to the defaults.
            if (capabilities != null) {
                isoValues = capabilities.isoValues;
                if (isoValues != null) {
                    if (isoValues.isEmpty()) {
                        isoValues = null;
                    }
                    if (isoValues == null) {
                        isoValues = app.ui.CameraDefaults.ISO_VALUES;
                    }
                } else {
                    isoValues = app.ui.CameraDefaults.ISO_VALUES;
                }
            } else {
                isoValues = app.ui.CameraDefaults.ISO_VALUES;
            }
            List sceneModeNames;
            // Scene modes follow the same fallback, mapped to their names for the picker. A null
            // or empty list uses the default names.
            if (capabilities != null) {
                List sceneModes = capabilities.sceneModes;
                if (sceneModes != null) {
                    if (sceneModes.isEmpty()) {
                        sceneModes = null;
                    }
                    if (sceneModes != null) {
                        ArrayList names = new ArrayList<>(x2.n_2.K(sceneModes, 10));
                        Iterator iterator = sceneModes.iterator();
                        while (iterator.hasNext()) {
                            names.add(((app.steps.SceneMode) iterator.next()).getName());
                        }
                        sceneModeNames = names;
                    } else {
                        sceneModeNames = app.ui.CameraDefaults.SCENE_MODES;
                    }
                } else {
                    sceneModeNames = app.ui.CameraDefaults.SCENE_MODES;
                }
            } else {
                sceneModeNames = app.ui.CameraDefaults.SCENE_MODES;
            }
            // Apertures follow the same fallback: a null capabilities object, or a null or empty
            // list, gives the defaults.
            if (capabilities != null) {
                List apertureList = capabilities.apertures;
                if (apertureList != null) {
                    if (!apertureList.isEmpty()) {
                        apertures = apertureList;
                    }
                    if (apertures == null) {
                        apertures = app.ui.CameraDefaults.APERTURES;
                    }
                } else {
                    apertures = app.ui.CameraDefaults.APERTURES;
                }
            } else {
                apertures = app.ui.CameraDefaults.APERTURES;
            }
            // Without mode-change support only the fixed mode's name is shown, and nothing at all
            // when fixedMode is null. A null capabilities object gets the full picker.
            if (capabilities != null && !capabilities.supportsModeChange) {
                app.steps.ShootingMode fixedMode = capabilities.fixedMode;
                if (fixedMode != null) {
                    composer.V(314375463);
                    K2.j_2.c(fixedMode);
                    s3.b(M2.a_2.S(2131689886, new Object[]{fixedMode.name()}, composer), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((z3) composer.k(A3.a)).k, composer, 0, 0, 65534);
                    composer.p(false);
                } else {
                    composer.V(314522496);
                    composer.p(false);
                }
            } else {
                composer.V(314011957);
                String modeLabel = M2.a_2.R(2131689648, composer);
                app.steps.ShootingMode currentMode = (app.steps.ShootingMode) modeState.getValue();
                String modeText;
                if (currentMode == null || (modeText = currentMode.name()) == null) {
                    modeText = placeholder;
                }
                D2.a_2 modes = app.steps.ShootingMode.entries;
                ArrayList modeNames = new ArrayList<>(x2.n_2.K(modes, 10));
                K2.a_2 modeIterator = new K2.a_2(6, modes);
                while (modeIterator.hasNext()) {
                    modeNames.add(((app.steps.ShootingMode) modeIterator.next()).name());
                }
                composer.V(-959694159);
                boolean modeChanged = composer.h(model);
                Object cachedModeSelect = composer.L();
                if (modeChanged || cachedModeSelect == empty) {
                    cachedModeSelect = new g_2(model, 1);
                    composer.f0(cachedModeSelect);
                }
                J2.c_2 onModeSelect = (J2.c_2) cachedModeSelect;
                composer.p(false);
                OptionPicker(modeLabel, modeText, modeNames, onModeSelect, composer, 0);
                composer.p(false);
            }
            composer.V(-959684737);
            // Each picker shows when capabilities is null or reports support for it.
            if (capabilities == null || capabilities.supportsIso) {
                String isoLabel = M2.a_2.R(2131689719, composer);
                Integer currentIso = (Integer) isoState.getValue();
                String isoText;
                if (currentIso == null || (isoText = currentIso.toString()) == null) {
                    isoText = placeholder;
                }
                List isoOptions;
                ArrayList isoNames = new ArrayList<>(x2.n_2.K(isoOptions = isoValues, 10));
                Iterator iterator = isoOptions.iterator();
                while (iterator.hasNext()) {
                    isoNames.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                composer.V(-959679977);
                boolean isoChanged = composer.h(isoOptions) | composer.h(model);
                Object cachedIsoSelect = composer.L();
                if (isoChanged || cachedIsoSelect == empty) {
                    cachedIsoSelect = new h_2(isoOptions, model, 0);
                    composer.f0(cachedIsoSelect);
                }
                J2.c_2 onIsoSelect = (J2.c_2) cachedIsoSelect;
                composer.p(false);
                OptionPicker(isoLabel, isoText, isoNames, onIsoSelect, composer, 0);
            }
            composer.p(false);
            composer.V(-959676235);
            if (capabilities == null || capabilities.supportsSceneMode) {
                String sceneLabel = M2.a_2.R(2131689894, composer);
                String currentScene = (String) sceneModeState.getValue();
                if (currentScene == null) {
                    currentScene = placeholder;
                }
                composer.V(-959672033);
                boolean sceneChanged = composer.h(sceneModeNames) | composer.h(model);
                Object cachedSceneSelect = composer.L();
                if (sceneChanged || cachedSceneSelect == empty) {
                    cachedSceneSelect = new h_2(sceneModeNames, model, 1);
                    composer.f0(cachedSceneSelect);
                }
                J2.c_2 onSceneSelect = (J2.c_2) cachedSceneSelect;
                composer.p(false);
                OptionPicker(sceneLabel, currentScene, sceneModeNames, onSceneSelect, composer, 0);
            }
            composer.p(false);
            composer.V(-959668016);
            if (capabilities == null || capabilities.supportsAperture) {
                String apertureLabel = M2.a_2.R(2131689524, composer);
                Number currentAperture = (Double) apertureState.getValue();
                String apertureText;
                // Apertures print as "f/" plus the double, so 2.8 gives "f/2.8" and 4 gives
                // "f/4.0".
                if (currentAperture == null || (apertureText = "f/" + currentAperture.doubleValue()) == null) {
                    apertureText = placeholder;
                }
                List apertureOptions;
                ArrayList apertureNames = new ArrayList<>(x2.n_2.K(apertureOptions = apertures, 10));
                Iterator iterator = apertureOptions.iterator();
                while (iterator.hasNext()) {
                    apertureNames.add("f/" + ((Number) iterator.next()).doubleValue());
                }
                composer.V(-959662853);
                boolean apertureChanged = composer.h(apertureOptions) | composer.h(model);
                Object cachedApertureSelect = composer.L();
                if (apertureChanged || cachedApertureSelect == empty) {
                    cachedApertureSelect = new h_2(apertureOptions, model, 2);
                    composer.f0(cachedApertureSelect);
                }
                J2.c_2 onApertureSelect = (J2.c_2) cachedApertureSelect;
                composer.p(false);
                OptionPicker(apertureLabel, apertureText, apertureNames, onApertureSelect, composer, 0);
            }
            composer.p(false);
            String exposureLabel = M2.a_2.R(2131689647, composer);
            Number currentExposure = (Double) exposureState.getValue();
            String exposureText;
            if (currentExposure != null) {
                double exposure = currentExposure.doubleValue();
                // Positive compensation gets an explicit plus sign: 0.7 → "+0.7", 0 → "0.0", −1 →
                // "-1.0".
                if (exposure > 0.0) {
                    exposureText = "+" + exposure;
                } else {
                    exposureText = String.valueOf(exposure);
                }
                if (exposureText == null) {
                    exposureText = placeholder;
                }
            } else {
                exposureText = placeholder;
            }
            ArrayList exposureValues = model.exposureCompensationValues;
            ArrayList exposureNames = new ArrayList<>(x2.n_2.K(exposureValues, 10));
            for (Number number : (ArrayList<Number>) exposureValues) {
                double exposure = number.doubleValue();
                exposureNames.add(exposure > 0.0 ? "+" + exposure : String.valueOf(exposure));
            }
            composer.V(-959651874);
            boolean exposureChanged = composer.h(model);
            Object cachedExposureSelect = composer.L();
            if (exposureChanged || cachedExposureSelect == empty) {
                cachedExposureSelect = new g_2(model, 2);
                composer.f0(cachedExposureSelect);
            }
            J2.c_2 onExposureSelect = (J2.c_2) cachedExposureSelect;
            composer.p(false);
            OptionPicker(exposureLabel, exposureText, exposureNames, onExposureSelect, composer, 0);
            String status = (String) statusState.getValue();
            composer.V(-959649249);
            if (status != null) {
                s3.b(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((z3) composer.k(A3.a)).k, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.V(-959645804);
            boolean captureChanged = composer.h(model);
            Object cachedCapture = composer.L();
            if (captureChanged || cachedCapture == empty) {
                cachedCapture = new A0.p_2(0, model, CameraViewModel.class, "capture", "capture()V", 0, 17);
                composer.f0(cachedCapture);
            }
            K2.h_2 onCapture = (K2.h_2) cachedCapture;
            composer.p(false);
            boolean captureEnabled = !(Boolean) capturingState.getValue();
            c0.n_2 modifierCompanion = c0.n_2.a;
            c0.q_2 captureModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 4, 0.0F, 0.0F, 13);
            R1_2.b((J2.a_2) onCapture, captureModifier, captureEnabled, null, null, null, null, null, null,
                    Y.f_2.b(1499878384, new g2.v_2(capturingState, 2), composer), composer, 805306416, 504);
            R1_2.g(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            s3.b(M2.a_2.R(2131689616, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((z3) composer.k(A3.a)).i, composer, 0, 0, 65534);
            D2.a_2 sensorModes = b2.SensorMode.entries;
            String sensorLabel = M2.a_2.R(2131689614, composer);
            String sensorText = sensorStatusLabel((b2.SensorMode) sensorModeState.getValue(), composer);
            composer.V(-959618591);
            ArrayList sensorNames = new ArrayList<>(x2.n_2.K(sensorModes, 10));
            K2.a_2 sensorIterator = new K2.a_2(6, sensorModes);
            while (sensorIterator.hasNext()) {
                sensorNames.add(sensorStatusLabel((b2.SensorMode) sensorIterator.next(), composer));
            }
            composer.p(false);
            composer.V(-959616658);
            boolean sensorChanged = composer.h(model) | composer.h(sensorModes);
            Object cachedSensorSelect = composer.L();
            if (sensorChanged || cachedSensorSelect == empty) {
                cachedSensorSelect = new W2.d_2(model, 4, sensorModes);
                composer.f0(cachedSensorSelect);
            }
            J2.c_2 onSensorSelect = (J2.c_2) cachedSensorSelect;
            composer.p(false);
            OptionPicker(sensorLabel, sensorText, sensorNames, onSensorSelect, composer, 0);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            c0.h_2 centerVertically = c0.b_2.n;
            y.U_2 rowPolicy = y.T_2.a(y.m_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            Q.k0_2 rowLocals = composer.m();
            c0.q_2 rowMaterialized = c0.a_2.d(composer, fillWidth);
            z0.j_2.c.getClass();
            z0.n_2 rowFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(rowFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(z0.i_2.e, composer, rowPolicy);
            Q.d_2.T(z0.i_2.d, composer, rowLocals);
            z0.h_2 rowSetKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), rowKey)) {
                A.s_2.q(rowKey, composer, rowKey, rowSetKey);
            }
            Q.d_2.T(z0.i_2.c, composer, rowMaterialized);
            y.V_2 rowScope = y.V_2.a;
            String autoDownloadLabel = M2.a_2.R(2131689613, composer);
            c0.q_2 labelModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
            V0_2 typography = A3.a;
            s3.b(autoDownloadLabel, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((z3) composer.k(typography)).k, composer, 0, 0, 65532);
            boolean autoDownload = (Boolean) autoDownloadState.getValue();
            composer.V(-1966242661);
            boolean autoDownloadChanged = composer.h(model);
            Object cachedAutoDownload = composer.L();
            if (autoDownloadChanged || cachedAutoDownload == empty) {
                cachedAutoDownload = new A0.r_2(1, model, CameraViewModel.class, "setAutoDownload", "setAutoDownload(Z)V",
                        0, 5);
                composer.f0(cachedAutoDownload);
            }
            K2.h_2 onAutoDownloadChange = (K2.h_2) cachedAutoDownload;
            composer.p(false);
            androidx.compose.material3.a_2.a(autoDownload, (J2.c_2) onAutoDownloadChange, null, null, false, null, null,
                    composer, 0, 124);
            composer.p(true);
            composer.V(-959602823);
            boolean downloadChanged = composer.h(model);
            Object cachedDownload = composer.L();
            if (downloadChanged || cachedDownload == empty) {
                cachedDownload = new A0.p_2(0, model, CameraViewModel.class, "downloadLast", "downloadLast()V", 0, 18);
                composer.f0(cachedDownload);
            }
            K2.h_2 onDownload = (K2.h_2) cachedDownload;
            composer.p(false);
            boolean downloadEnabled = !(Boolean) downloadingState.getValue();
            R1_2.i((J2.a_2) onDownload, fillWidth, downloadEnabled, null, null, null, null, null, null,
                    Y.f_2.b(-971455058, new g2.v_2(downloadingState, 3), composer), composer, 805306416, 504);
            String downloadStatus = (String) downloadStatusState.getValue();
            composer.V(-959595105);
            if (downloadStatus != null) {
                s3.b(downloadStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((z3) composer.k(typography)).k, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.V(-959588805);
            boolean diagnosticsChanged = composer.h(model);
            Object cachedDiagnostics = composer.L();
            if (diagnosticsChanged || cachedDiagnostics == empty) {
                cachedDiagnostics = new A0.p_2(0, model, CameraViewModel.class, "runDiagnostics", "runDiagnostics()V", 0,
                        19);
                composer.f0(cachedDiagnostics);
            }
            K2.h_2 onDiagnostics = (K2.h_2) cachedDiagnostics;
            composer.p(false);
            R1_2.i((J2.a_2) onDiagnostics, fillWidth, false, null, null, null, null, null, null, b_2.a, composer,
                    805306416, 508);
            String diagnostics = (String) diagnosticsState.getValue();
            composer.V(-959583325);
            if (diagnostics != null) {
                I0.J monoStyle = I0.J.a(((z3) composer.k(typography)).l, 0L, 0L, null, N0.q_2.c, 0L, 0, 0L, null, null,
                        16777183);
                s3.b(diagnostics, null, ((N.U_2) composer.k(N.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new i_2(onBack, model, changed);
        }
    }

    public static final void AutofocusScreen(int changed, J2.a_2 onBack, Q.p_2 composer, AutofocusViewModel viewModel) {
        K2.j_2.f(onBack, "onBack");
        composer.X(2091895456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot is always 2 here too, so only onBack decides skipping.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        AutofocusViewModel model;
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
            model = viewModel;
        } else {
            composer.S();
            int dirtyOut;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.A()
            // returns false. Otherwise one comes from the ViewModelStoreOwner, and a missing owner
            // throws.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.Q();
                dirtyOut = dirty & ~0x70;
                model = viewModel;
            } else {
                composer.W(1890788296);
                androidx.lifecycle.d0_2 owner = A1.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                r2.f_2 factory = l1.f_2.t(owner, composer);
                composer.W(1729797275);
                A0_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).a() : z1.a_2.b;
                androidx.lifecycle.X_2 created = a.a_2.J(AutofocusViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                model = (AutofocusViewModel) created;
                dirtyOut = dirty & ~0x70;
            }
            composer.q();
            U0_2 focusPointState = collectAsStateWithLifecycle(model.focusPoint, composer);
            U0_2 statusState = collectAsStateWithLifecycle(model.focusStatus, composer);
            U0_2 detectionsState = collectAsStateWithLifecycle(model.detections, composer);
            U0_2 diagnosticsState = collectAsStateWithLifecycle(model.diagnosticsOutput, composer);
            U0_2 noticeState = collectAsStateWithLifecycle(model.showNotice, composer);
            composer.V(-435744774);
            Object cachedRenameDialog = composer.L();
            Q.U_2 empty = Q.l_2.a;
            Q.U_2 policy = Q.U_2.i;
            if (cachedRenameDialog == empty) {
                cachedRenameDialog = Q.d_2.L(Boolean.FALSE, policy);
                composer.f0(cachedRenameDialog);
            }
            Q.a0_2 renameDialogState = (Q.a0_2) cachedRenameDialog;
            Object cachedFocusDialog = A.s_2.e(composer, false, -435742758);
            if (cachedFocusDialog == empty) {
                cachedFocusDialog = Q.d_2.L(Boolean.FALSE, policy);
                composer.f0(cachedFocusDialog);
            }
            Q.a0_2 focusDialogState = (Q.a0_2) cachedFocusDialog;
            Object cachedInfoDialog = A.s_2.e(composer, false, -435740934);
            if (cachedInfoDialog == empty) {
                cachedInfoDialog = Q.d_2.L(Boolean.FALSE, policy);
                composer.f0(cachedInfoDialog);
            }
            Q.a0_2 infoDialogState = (Q.a0_2) cachedInfoDialog;
            Object cachedTab = A.s_2.e(composer, false, -435739338);
            if (cachedTab == empty) {
                cachedTab = Q.d_2.L(0, policy);
                composer.f0(cachedTab);
            }
            Q.a0_2 tabState = (Q.a0_2) cachedTab;
            composer.p(false);
            w2.y_2 unit = w2.y_2.a;
            composer.V(-435737408);
            boolean modelChanged = composer.h(model);
            Object cachedEffect = composer.L();
            if (modelChanged || cachedEffect == empty) {
                cachedEffect = new R1.c_2(8, model);
                composer.f0(cachedEffect);
            }
            J2.c_2 effect = (J2.c_2) cachedEffect;
            composer.p(false);
            Q.d_2.c(unit, effect, composer);
            c0.n_2 modifierCompanion = c0.n_2.a;
            c0.q_2 rootModifier = c0.a_2.b(androidx.compose.foundation.layout.c_2.b, new y.e0_2(3));
            y.f_2 topArrangement = y.m_2.c;
            c0.g_2 start = c0.b_2.p;
            y.w_2 rootPolicy = y.v_2.a(topArrangement, start, composer, 0);
            int rootKey = composer.P;
            Q.k0_2 rootLocals = composer.m();
            c0.q_2 rootMaterialized = c0.a_2.d(composer, rootModifier);
            z0.j_2.c.getClass();
            z0.n_2 nodeFactory = z0.i_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            z0.h_2 setMeasurePolicy = z0.i_2.e;
            Q.d_2.T(setMeasurePolicy, composer, rootPolicy);
            z0.h_2 setLocalMap = z0.i_2.d;
            Q.d_2.T(setLocalMap, composer, rootLocals);
            z0.h_2 setCompoundKey = z0.i_2.f;
            if (composer.O || !K2.j_2.a(composer.L(), rootKey)) {
                A.s_2.q(rootKey, composer, rootKey, setCompoundKey);
            }
            z0.h_2 setModifier = z0.i_2.c;
            Q.d_2.T(setModifier, composer, rootMaterialized);
            // This moves onBack's slot (0xe) into AutofocusImage's second slot (0x70).
            AutofocusImage(dirtyOut << 3 & 0x70, onBack, composer, model);
            int tabIndex = ((Number) tabState.getValue()).intValue();
            Y.a_2 tabs = Y.f_2.b(-2010346450, new h2.l_2(tabState, 17), composer);
            U0_2 selectedTab = tabState;
            n3.a(tabIndex, null, 0L, 0L, null, null, tabs, composer, 1572864);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            c0.q_2 scrollModifier = k2.j_2.y(y.x_2.b(fillWidth), k2.j_2.w(composer));
            float columnSpacing = 10;
            c0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, 12, columnSpacing);
            y.w_2 columnPolicy = y.v_2.a(y.m_2.g(columnSpacing), start, composer, 6);
            int columnKey = composer.P;
            Q.k0_2 columnLocals = composer.m();
            c0.q_2 columnMaterialized = c0.a_2.d(composer, paddedModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            Q.d_2.T(setMeasurePolicy, composer, columnPolicy);
            Q.d_2.T(setLocalMap, composer, columnLocals);
            if (composer.O || !K2.j_2.a(composer.L(), columnKey)) {
                A.s_2.q(columnKey, composer, columnKey, setCompoundKey);
            }
            Q.d_2.T(setModifier, composer, columnMaterialized);
            composer.V(-763636848);
            if ((Boolean) noticeState.getValue()) {
                long noticeColor = ((N.U_2) composer.k(N.W_2.a)).y;
                V2_2.a(fillWidth, D.e_2.a(8), noticeColor, 0L, 0.0F, 0.0F, null,
                        Y.f_2.b(458839106, new H_2(model, 4), composer), composer, 12582918, 120);
            }
            composer.p(false);
            Q.a0_2 renameDialog;
            // Tab 0 shows the focus controls, detections and diagnostics. Any other index shows
            // CalibrationPanel.
            if (((Number) selectedTab.getValue()).intValue() == 0) {
                composer.V(2098040129);
                composer.V(-763604311);
                // NONE hides the status line. For the text, ordinals 1 and 2 each have a label and
                // every other ordinal shares a third. For the color, ordinal 2 is fixed, while 3
                // and the rest come from the color scheme.
                if ((FocusStatus) statusState.getValue() != FocusStatus.NONE) {
                    int ordinal = ((FocusStatus) statusState.getValue()).ordinal();
                    String statusText;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.V(-763593157);
                            statusText = M2.a_2.R(2131689664, composer);
                            composer.p(false);
                        } else {
                            composer.V(-763595525);
                            statusText = M2.a_2.R(2131689670, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.V(-763598947);
                        statusText = M2.a_2.R(2131689665, composer);
                        composer.p(false);
                    }
                    I0.J statusStyle = ((z3) composer.k(A3.a)).k;
                    int colorOrdinal = ((FocusStatus) statusState.getValue()).ordinal();
                    long statusColor;
                    if (colorOrdinal != 2) {
                        if (colorOrdinal != 3) {
                            composer.V(-763579361);
                            statusColor = ((N.U_2) composer.k(N.W_2.a)).q;
                            composer.p(false);
                        } else {
                            composer.V(-763581541);
                            statusColor = ((N.U_2) composer.k(N.W_2.a)).w;
                            composer.p(false);
                        }
                    } else {
                        composer.V(-763585081);
                        composer.p(false);
                        statusColor = app.graphics.canvas.H_2.d(4281236786L);
                    }
                    s3.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            statusStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
                c0.h_2 centerVertically = c0.b_2.n;
                y.U_2 rowPolicy = y.T_2.a(y.m_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                Q.k0_2 rowLocals = composer.m();
                c0.q_2 rowMaterialized = c0.a_2.d(composer, fillWidth);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                Q.d_2.T(setMeasurePolicy, composer, rowPolicy);
                Q.d_2.T(setLocalMap, composer, rowLocals);
                if (composer.O || !K2.j_2.a(composer.L(), rowKey)) {
                    A.s_2.q(rowKey, composer, rowKey, setCompoundKey);
                }
                Q.d_2.T(setModifier, composer, rowMaterialized);
                y.V_2 rowScope = y.V_2.a;
                // Focusing needs a known focus point and a status other than FOCUSING.
                boolean focusEnabled = (w2.i_2) focusPointState.getValue() != null
                        && (FocusStatus) statusState.getValue() != FocusStatus.FOCUSING;
                c0.q_2 focusModifier = y.V_2.a(rowScope, modifierCompanion, 1.0F);
                composer.V(592485926);
                boolean focusChanged = composer.h(model);
                Object cachedFocus = composer.L();
                Q.a0_2 focusDialog;
                if (!focusChanged && cachedFocus != empty) {
                    focusDialog = focusDialogState;
                    renameDialog = renameDialogState;
                } else {
                    cachedFocus = new D_2(model, renameDialog = renameDialogState, focusDialog = focusDialogState, 0);
                    composer.f0(cachedFocus);
                }
                J2.a_2 onFocus = (J2.a_2) cachedFocus;
                composer.p(false);
                Y.a_2 focusLabel = e_2.d;
                focusDialogState = focusDialog;
                R1_2.i(onFocus, focusModifier, focusEnabled, null, null, null, null, null, null, focusLabel, composer,
                        805306368, 504);
                composer.V(592497258);
                Object cachedInfoOpen = composer.L();
                Q.a0_2 infoDialog;
                if (cachedInfoOpen == empty) {
                    cachedInfoOpen = new app.ui.V_2(infoDialog = infoDialogState, 9);
                    composer.f0(cachedInfoOpen);
                } else {
                    infoDialog = infoDialogState;
                }
                J2.a_2 onOpenInfo = (J2.a_2) cachedInfoOpen;
                composer.p(false);
                R1_2.h(onOpenInfo, null, false, null, null, e_2.e, composer, 196614, 30);
                composer.p(true);
                composer.V(-763551060);
                if (!((List) detectionsState.getValue()).isEmpty()) {
                    String detectionsTitle = M2.a_2.R(2131689870, composer);
                    I0.J titleStyle = ((z3) composer.k(A3.a)).i;
                    infoDialogState = infoDialog;
                    s3.b(detectionsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65534);
                    for (app.steps.DetectedObject detection : (List<app.steps.DetectedObject>) detectionsState.getValue()) {
                        String label = detection.label;
                        double percent = 100;
                        // Centers print as truncated percentages, so 0.456 becomes 45%.
                        String entryText = label + "  (" + (int) (detection.centerX * percent) + "%, "
                                + (int) (detection.centerY * percent) + "%)";
                        composer.V(592512456);
                        boolean detectionChanged = composer.h(model) | composer.f(detection);
                        Object cachedDetectionClick = composer.L();
                        if (detectionChanged || cachedDetectionClick == empty) {
                            cachedDetectionClick = new e3.c_2(model, 15, detection);
                            composer.f0(cachedDetectionClick);
                        }
                        J2.a_2 onDetectionClick = (J2.a_2) cachedDetectionClick;
                        composer.p(false);
                        ListEntryCard(entryText, onDetectionClick, composer, 0);
                    }
                } else {
                    infoDialogState = infoDialog;
                }
                composer.p(false);
                composer.V(-763535153);
                boolean diagnosticsChanged = composer.h(model);
                Object cachedDiagnostics = composer.L();
                if (diagnosticsChanged || cachedDiagnostics == empty) {
                    cachedDiagnostics = new A0.p_2(0, model, AutofocusViewModel.class, "runDiagnostics",
                            "runDiagnostics()V", 0, 24);
                    composer.f0(cachedDiagnostics);
                }
                K2.h_2 diagnosticsReference = (K2.h_2) cachedDiagnostics;
                composer.p(false);
                J2.a_2 onDiagnostics = (J2.a_2) diagnosticsReference;
                FillElement buttonWidth = androidx.compose.foundation.layout.c_2.a;
                R1_2.i(onDiagnostics, buttonWidth, false, null, null, null, null, null, null, e_2.f, composer, 805306416,
                        508);
                composer.V(-763526059);
                boolean dumpChanged = composer.h(model);
                Object cachedDump = composer.L();
                if (dumpChanged || cachedDump == empty) {
                    cachedDump = new A0.p_2(0, model, AutofocusViewModel.class, "dumpDeviceProperties",
                            "dumpDeviceProperties()V", 0, 25);
                    composer.f0(cachedDump);
                }
                K2.h_2 onDump = (K2.h_2) cachedDump;
                composer.p(false);
                R1_2.i((J2.a_2) onDump, buttonWidth, false, null, null, null, null, null, null, e_2.g, composer,
                        805306416, 508);
                String diagnostics = (String) diagnosticsState.getValue();
                if (diagnostics != null) {
                    I0.J monoStyle = I0.J.a(((z3) composer.k(A3.a)).l, 0L, 0L, null, N0.q_2.c, 0L, 0, 0L, null, null,
                            16777183);
                    s3.b(diagnostics, null, ((N.U_2) composer.k(N.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
                }
                composer.p(false);
            } else {
                renameDialog = renameDialogState;
                composer.V(2101010580);
                CalibrationPanel(model, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            composer.V(-435570011);
            if ((Boolean) infoDialogState.getValue()) {
                composer.V(-435568114);
                Object cachedInfoDismiss = composer.L();
                Q.a0_2 infoDialogRef;
                if (cachedInfoDismiss == empty) {
                    cachedInfoDismiss = new app.ui.V_2(infoDialogRef = infoDialogState, 12);
                    composer.f0(cachedInfoDismiss);
                } else {
                    infoDialogRef = infoDialogState;
                }
                J2.a_2 onInfoDismiss = (J2.a_2) cachedInfoDismiss;
                composer.p(false);
                R1_2.a(onInfoDismiss, Y.f_2.b(1920122483, new h2.l_2(infoDialogRef, 18), composer), null, null, null,
                        e_2.i, e_2.j, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            composer.p(false);
            composer.V(-435557867);
            Q.a0_2 renameDialogRef;
            if ((Boolean) focusDialogState.getValue()) {
                composer.V(-435556044);
                Object cachedFocusDismiss = composer.L();
                Q.a0_2 focusDialogRef;
                if (cachedFocusDismiss == empty) {
                    cachedFocusDismiss = new app.ui.V_2(focusDialogRef = focusDialogState, 13);
                    composer.f0(cachedFocusDismiss);
                } else {
                    focusDialogRef = focusDialogState;
                }
                J2.a_2 onFocusDismiss = (J2.a_2) cachedFocusDismiss;
                composer.p(false);
                R1_2.a(onFocusDismiss,
                        Y.f_2.b(-1930911830, new app.ui.P_2(focusDialogRef, renameDialogRef = renameDialog, 1), composer),
                        null, Y.f_2.b(1040876520, new h2.l_2(focusDialogRef, 19), composer), null, e_2.m, e_2.n, null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                renameDialogRef = renameDialog;
            }
            composer.p(false);
            // The focus dialog's content is handed this same rename state.
            if ((Boolean) renameDialogRef.getValue()) {
                composer.V(-435536745);
                Object cachedNameText = composer.L();
                if (cachedNameText == empty) {
                    cachedNameText = Q.d_2.L("", policy);
                    composer.f0(cachedNameText);
                }
                Q.a0_2 nameTextState = (Q.a0_2) cachedNameText;
                Object cachedRenameDismiss = A.s_2.e(composer, false, -435534068);
                Q.a0_2 dialogState;
                if (cachedRenameDismiss == empty) {
                    cachedRenameDismiss = new app.ui.V_2(dialogState = renameDialogRef, 14);
                    composer.f0(cachedRenameDismiss);
                } else {
                    dialogState = renameDialogRef;
                }
                J2.a_2 onRenameDismiss = (J2.a_2) cachedRenameDismiss;
                composer.p(false);
                R1_2.a(onRenameDismiss, Y.f_2.b(-644429525, new I_2(model, nameTextState, dialogState, 2), composer), null,
                        Y.f_2.b(-1967608471, new h2.l_2(dialogState, 15), composer), null, e_2.q,
                        Y.f_2.b(342590406, new h2.l_2(nameTextState, 16), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new E_2(onBack, model, changed);
        }
    }

    public static final void setStateValue(Q.a0_2 state, boolean value) {
        state.setValue(value);
    }

    public static final void BitmapViewer(int changed, J2.a_2 onBack, Q.p_2 composer, CameraViewModel viewModel) {
        composer.X(-1665353812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onBack) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            U0_2 imageState = collectAsStateWithLifecycle(viewModel.image, composer);
            U0_2 messageState = collectAsStateWithLifecycle(viewModel.statusMessage, composer);
            U0_2 focusPointState = collectAsStateWithLifecycle(viewModel.focusPoint, composer);
            U0_2 markerPointState = collectAsStateWithLifecycle(viewModel.markerPoint, composer);
            U0_2 statusState = collectAsStateWithLifecycle(viewModel.focusStatus, composer);
            byte[] image = (byte[]) imageState.getValue();
            String message = (String) messageState.getValue();
            w2.i_2 focusPoint = (w2.i_2) focusPointState.getValue();
            // The color follows CameraFocusStatus ordinals in the same way: 2 and 3 each have
            // their own color, and all others share one.
            int ordinal = ((CameraFocusStatus) statusState.getValue()).ordinal();
            long markerColor = ordinal != 2 ? ordinal != 3 ? app.graphics.canvas.H_2.d(4294951936L) : app.graphics.canvas.H_2.d(4293212469L)
                    : app.graphics.canvas.H_2.d(4282244228L);
            w2.i_2 markerPoint = (w2.i_2) markerPointState.getValue();
            composer.V(-708147602);
            boolean modelChanged = composer.h(viewModel);
            Object cachedFocusAt = composer.L();
            if (modelChanged || cachedFocusAt == Q.l_2.a) {
                A0.s_2 focusAt = new A0.s_2(2, viewModel, CameraViewModel.class, "focusAt", "focusAt(FF)V", 0, 3);
                composer.f0(focusAt);
                cachedFocusAt = focusAt;
            }
            K2.h_2 onFocusTap = (K2.h_2) cachedFocusAt;
            composer.p(false);
            // This moves onBack's slot (0x70) into ImageDetail's sixth slot (0x70000).
            ImageDetail(image, message, focusPoint, markerColor, markerPoint, onBack, (J2.e_2) onFocusTap, composer,
                    dirtyAll << 12 & 0x70000);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new i_2(viewModel, onBack, changed);
        }
    }

    public static final void ListEntryCard(String text, J2.a_2 onClick, Q.p_2 composer, int changed) {
        composer.X(-1800622965);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipping needs both slots at 2: 2 + 16 = 18.
        if ((((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            long cardColor = j0.s_2.b(0.5F, ((N.U_2) composer.k(N.W_2.a)).r);
            D.d_2 cardShape = D.e_2.a(8);
            V2_2.a(androidx.compose.foundation.layout.c_2.a, cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    Y.f_2.b(-861419696, new j2.u_2(text, 4, onClick), composer), composer, 12582918, 120);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new F_2(text, onClick, changed, 1);
        }
    }

    public static final void OptionPicker(String label, String selected, List options, J2.c_2 onSelect, Q.p_2 composer,
            int changed) {
        composer.X(-2388639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(options) ? 256 : 128;
        }
        // Skipping needs all four slots at 2: 2 + 16 + 128 + 1024 = 1170. The expanded flag starts
        // false and lives in each picker.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onSelect) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.C()) {
            composer.Q();
        } else {
            composer.V(1242866711);
            Object cachedExpanded = composer.L();
            Q.U_2 empty = Q.l_2.a;
            if (cachedExpanded == empty) {
                cachedExpanded = Q.d_2.L(Boolean.FALSE, Q.U_2.i);
                composer.f0(cachedExpanded);
            }
            Q.a0_2 expandedState = (Q.a0_2) cachedExpanded;
            composer.p(false);
            boolean expanded = (Boolean) expandedState.getValue();
            composer.V(1242869958);
            Object cachedExpandedChange = composer.L();
            if (cachedExpandedChange == empty) {
                cachedExpandedChange = new k2.h_2(expandedState, 4);
                composer.f0(cachedExpandedChange);
            }
            J2.c_2 onExpandedChange = (J2.c_2) cachedExpandedChange;
            composer.p(false);
            N.y0_2.a(expanded, onExpandedChange, null,
                    Y.f_2.b(-85033845, new j_2(selected, label, expandedState, options, onSelect), composer), composer,
                    3120);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new h2.h_2(label, selected, options, onSelect, changed, 3);
        }
    }

    public static final void IconActionButton(o0.e_2 icon, int labelRes, J2.a_2 onClick, Q.p_2 composer, int changed) {
        composer.X(1751715333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // Skipping needs all three slots at 2: 2 + 16 + 128 = 146.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            // dirty >> 6 & 0xe moves onClick's slot (0x380) into the button's first slot.
            R1_2.h(onClick, null, false, null, null, Y.f_2.b(577899528, new k0_2(labelRes, icon), composer), composer,
                    dirty >> 6 & 0xe | 0x30000, 30);
        }
        Q.o0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new j2.o_2(icon, labelRes, onClick, changed, 1);
        }
    }

    public abstract void onFailure(Throwable error);

    public abstract void onResult(k.e_2 result);
}
