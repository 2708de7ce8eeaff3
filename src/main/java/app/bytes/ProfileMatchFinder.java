/*
 * Given a PtpPropDesc, returns the first enum value whose decoded exposure lies within 2% of the
 * target's decimal value, or null if none does. Mode 0 decodes candidates with
 * decodeNikonShutter$app and any other mode with decodeExposureTime$app. Candidates that decode to
 * null are skipped.
 */
package app.bytes;

import kotlin.jvm.functions.Function1;

import app.steps.FocusMode;
import app.steps.ShutterSpeed;

import java.util.Iterator;

/**
 * Finds the first camera-reported enum value whose decoded value is within
 * 2% of the target. Mode 0 decodes with unpackSize, any other mode with
 * decodeFNumber.
 */
public final class ProfileMatchFinder implements Function1 {
    /**
     * Selects the decoder: 0 uses decodeNikonShutter$app, every other value uses
     * decodeExposureTime$app.
     */
    public final int mode;
    public final PtpIpCamera camera;
    /**
     * The target is cast to ShutterSpeed for comparison, so its runtime object must be a
     * ShutterSpeed or invoke throws ClassCastException.
     */
    public final FocusMode target;

    public ProfileMatchFinder(PtpIpCamera camera, FocusMode target, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        PtpPropDesc desc = (PtpPropDesc) value;
        Object match;
        // Leaving the search block with match set returns that value; exhausting the iterator
        // leaves it null. The first match within tolerance wins, not the nearest one.
        search: {
            switch (this.mode) {
                case 0: {
                    Iterator candidates = ((Iterable) desc.enumValues).iterator();

                    while (true) {
                        if (!candidates.hasNext()) {
                            match = null;
                            break search;
                        }

                        match = candidates.next();
                        ShutterSpeed decoded = this.camera.decodeNikonShutter$app(((Number) match).longValue());
                        if (decoded != null) {
                            double decimal = decoded.toDecimal();
                            ShutterSpeed wanted = (ShutterSpeed) this.target;
                            // The error is relative to the target. For a target of 0.004 s and a
                            // candidate decoding to 0.00395 s, 0.00005 / 0.004 = 1.25%, which is
                            // under 2%, so that candidate is returned. A target of zero gives an
                            // infinite or NaN ratio, so nothing matches.
                            if (Math.abs(decimal - wanted.toDecimal()) / wanted.toDecimal() < 0.02) {
                                break search;
                            }
                        }
                    }
                }
                default: {
                    Iterator candidates = ((Iterable) desc.enumValues).iterator();

                    while (true) {
                        if (!candidates.hasNext()) {
                            match = null;
                            break search;
                        }

                        match = candidates.next();
                        ShutterSpeed decoded = this.camera.decodeExposureTime$app(((Number) match).longValue());
                        if (decoded != null) {
                            double decimal = decoded.toDecimal();
                            ShutterSpeed wanted = (ShutterSpeed) this.target;
                            if (Math.abs(decimal - wanted.toDecimal()) / wanted.toDecimal() < 0.02) {
                                break search;
                            }
                        }
                    }
                }
            }
        }

        return (Long) match;
    }
}
