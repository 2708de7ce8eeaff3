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
/**
 * Copies of library internals that stood in DiagnosticsScreens (no caller in the tree; the screens use the
 * real library members). Moved here out of the build because they use library internals.
 */
public abstract class DiagnosticsScreensCopies {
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

    public abstract void onFailure(Throwable error);

    public abstract void onResult(k.e_2 result);
}
