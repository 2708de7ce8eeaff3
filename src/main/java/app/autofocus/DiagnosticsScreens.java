/*
 * Builds the Compose screens for autofocus and camera control, plus the widgets they share.
 * AutofocusScreen and CameraScreen each get a view model from the current ViewModelStoreOwner and
 * read its StateFlows through collectAsStateWithLifecycle. Each then lays out a column topped by a
 * frame viewer: AutofocusImage or BitmapViewer, both of which hand a decoded frame to ImageDetail.
 * ImageDetail keeps scale, pan offset and view size in remembered state, and zoomOffsetAt and
 * clampOffset turn a fractional point into a pan offset that keeps the zoomed frame covering the
 * view. AutofocusScreen switches on a remembered tab index between its focus list and
 * CalibrationPanel, and CameraScreen builds OptionPicker dropdowns from the camera's reported
 * capabilities. Each function that opens a restart group compares its arguments bit by bit, skips
 * when nothing changed, and re-registers itself with its original arguments at the end.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import di.AppViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * All members are static; the composables take a Composer and a changed bit set as their last
 * arguments, or as the first and third for the screen-level functions, so callers must pass them
 * in exactly the order declared.
 */
public final class DiagnosticsScreens {
    /** The "remove" icon, built on first use (material-icons-core has no Remove). */
    private static ImageVector removeIcon;
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_VALUE = 0;

    /** Shows a captured frame with pinch-zoom, tap-to-focus, a focus overlay and zoom buttons. */
    public static final void ImageDetail(byte[] imageBytes, String placeholder, Pair focusPoint, long markerColor,
            Pair markerPoint, Function0 onBack, Function2 onFocusTap, Composer composer, int changed) {
        // ContentScale.Fit scales the frame to fit inside the box while keeping its aspect ratio,
        // so the whole frame is visible before any zoom is applied and the gesture handlers start
        // from an unscaled, uncropped view.
        ContentScale fitScale = ContentScale.Companion.getFit();
        // Only the two callbacks are checked for null. imageBytes and placeholder may be null:
        // null bytes lead to the placeholder text, and a null placeholder falls back to the
        // no_image string further down.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onFocusTap, "onFocusTap");
        // Every path through the method reaches endRestartGroup below, including the skip path, so
        // the restart group always closes and the scope can be re-registered.
        composer.startRestartGroup(1194879952);
        int dirty;
        // Bit 0 of changed is the force flag, and each parameter then owns three bits: imageBytes
        // bits 1-3, placeholder 4-6, focusPoint 7-9, markerColor 10-12, markerPoint 13-15, onBack
        // 16-18 and onFocusTap 19-21. When the caller's slot is zero this method compares the
        // value itself. For imageBytes that yields 4 for different and 2 for same, and later slots
        // use the same two values shifted left by three bits each time.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(imageBytes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusPoint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(markerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(markerPoint) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        // onFocusTap is the seventh slot, so "different" is 1048576 (1 << 20) and "same" is 524288
        // (1 << 19). The result is computed inline rather than through another if block, but it
        // follows the same rule as the six slots above.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onFocusTap) ? 1048576 : 524288) : dirty;
        // Skipping needs every slot at 2 and bit 0 clear: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599186 for the seven parameters. composer.getSkipping() must also return true.
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            // Skipping reuses every node and remembered value from the previous pass as is;
            // nothing in the else branch runs, including the bitmap decode.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1554875327);
            // composer.changed compares with equals, and Java arrays use identity for equals. A
            // new byte array with identical contents is therefore decoded again, while the same
            // array instance passed twice is decoded only once.
            boolean imageChanged = composer.changed(imageBytes);
            Object cachedBitmap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The decode runs on first composition, when the slot is still empty, and again
            // whenever the array instance changes. The result, possibly null, is stored back so
            // later passes read it without decoding.
            if (imageChanged || cachedBitmap == empty) {
                if (imageBytes != null) {
                    Object decoded;
                    // Any Throwable from decoding, such as an OutOfMemoryError on a huge frame, is
                    // turned into a Result failure and then mapped to null. BitmapFactory also
                    // returns null on its own for bytes it cannot decode, so both cases end with a
                    // null bitmap and the placeholder text.
                    try {
                        decoded = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    } catch (Throwable error) {
                        decoded = ResultKt.createFailure(error);
                    }
                    cachedBitmap = (Bitmap) (decoded instanceof Result.Failure ? null : decoded);
                } else {
                    cachedBitmap = null;
                }
                composer.updateRememberedValue(cachedBitmap);
            }
            Bitmap bitmap = (Bitmap) cachedBitmap;
            // Scale starts at 1.0, meaning unzoomed, and is remembered with no keys, so the zoom
            // level survives new frames arriving in imageBytes and only resets when ImageDetail
            // leaves the composition.
            Object cachedScale = ComposeAdapters.nextGroup(composer, false, 1554879659);
            if (cachedScale == empty) {
                cachedScale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(cachedScale);
            }
            MutableFloatState scaleState = (MutableFloatState) cachedScale;
            Object cachedOffset = ComposeAdapters.nextGroup(composer, false, 1554881423);
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (cachedOffset == empty) {
                // The offset starts at the packed value 0L, which holds zero for both coordinates.
                // The structural equality policy means writing an equal offset does not invalidate
                // readers, so repeated clamps to the same edge cause no extra work.
                cachedOffset = SnapshotStateKt.mutableStateOf(ComposeAdapters.boxOffset(0L), policy);
                composer.updateRememberedValue(cachedOffset);
            }
            MutableState offsetState = (MutableState) cachedOffset;
            Object cachedSize = ComposeAdapters.nextGroup(composer, false, 1554883344);
            if (cachedSize == empty) {
                // The view size starts at 0 by 0 and stays there until the first measure pass
                // reports a size. zoomOffsetAt returns 0L while the width is still 0, so a zoom
                // before layout does not pan.
                cachedSize = SnapshotStateKt.mutableStateOf(ComposeAdapters.boxIntSize(0L), policy);
                composer.updateRememberedValue(cachedSize);
            }
            MutableState sizeState = (MutableState) cachedSize;
            composer.endReplaceGroup();
            // The order of the chain matters. The width is filled first, the aspect ratio then
            // fixes the height, and clipToBounds keeps the scaled graphics layer from painting
            // outside the box when the scale is above 1.
            Modifier baseModifier = ClipKt.clipToBounds(ComposeAdapters.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)));
            composer.startReplaceGroup(1554918615);
            Object cachedSizeCallback = composer.rememberedValue();
            if (cachedSizeCallback == empty) {
                // The size callback is a ValueSetter over sizeState, remembered once with no keys.
                // It only needs the remembered state object, which never changes, and sizeState is
                // what the zoom actions read later to compute offsets.
                cachedSizeCallback = new app.ui.ValueSetter(sizeState, 8);
                composer.updateRememberedValue(cachedSizeCallback);
            }
            Function1 onSizeChanged = (Function1) cachedSizeCallback;
            composer.endReplaceGroup();
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(baseModifier, onSizeChanged);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1554920488);
            Object cachedTransformGesture = composer.rememberedValue();
            if (cachedTransformGesture == empty) {
                cachedTransformGesture = new TransformGestures(scaleState, offsetState);
                composer.updateRememberedValue(cachedTransformGesture);
            }
            Function2 transformGesture = (Function2) cachedTransformGesture;
            composer.endReplaceGroup();
            // Both pointerInput modifiers use Unit as their key, so a key change never restarts
            // either handler. The transform handler is attached first and the tap handler second,
            // and both read and write the same scaleState and offsetState.
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, unit, transformGesture);
            composer.startReplaceGroup(1554931995);
            // (0x380000 & dirtyAll) picks out the three onFocusTap bits. It equals 1048576 only
            // when that slot reports different, for example when the caller passes a new lambda,
            // and only then is the tap handler rebuilt so that it captures the new callback.
            int focusTapChanged = (0x380000 & dirtyAll) == 1048576 ? 1 : 0;
            Object cachedTapGesture = composer.rememberedValue();
            // When the slot reports same, the remembered RunInBackground keeps the onFocusTap,
            // offsetState and scaleState it was built with. The two states are the same remembered
            // objects every pass, so only the callback can go stale.
            if (focusTapChanged != 0 || cachedTapGesture == empty) {
                cachedTapGesture = new RunInBackground(onFocusTap, offsetState, scaleState);
                composer.updateRememberedValue(cachedTapGesture);
            }
            Function2 tapGesture = (Function2) cachedTapGesture;
            composer.endReplaceGroup();
            Modifier rootModifier = SuspendingPointerInputFilterKt.pointerInput(gestureModifier, unit, tapGesture);
            // The outer box's alignment comes from getCenter(), so children without their own
            // align modifier, such as the placeholder text, are centered. The same value is later
            // passed to Image as its alignment.
            Alignment topStart = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A Box is emitted by hand here. The code reads the compound key and current locals,
            // materializes the modifier, then creates a node when inserting or reuses the existing
            // one. After that it writes the measure policy, the locals, the key and the modifier,
            // and a matching endNode closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeAdapters.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeAdapters.set(setLocalMap, composer, localMap);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is written only when inserting or when the remembered key differs,
            // so an unchanged position in the tree costs no node update. The same check repeats
            // for every node emitted below.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                ComposeAdapters.setKey(compoundKey, composer, compoundKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeAdapters.set(setModifier, composer, materialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(-1860409130);
            Object cachedLayer = composer.rememberedValue();
            if (cachedLayer == empty) {
                // The layer block is built once from scaleState and offsetState and never rebuilt.
                // Changes in zoom and pan reach it through those two state objects rather than
                // through new lambdas.
                cachedLayer = new app.ui.ScreenCallbacks(scaleState, 6, offsetState);
                composer.updateRememberedValue(cachedLayer);
            }
            Function1 layerBlock = (Function1) cachedLayer;
            composer.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(fillElement, layerBlock);
            // The inner box's alignment comes from getTopStart(). It is also used below to place
            // the back button at the top start of the outer box.
            Alignment center = Alignment.Companion.getTopStart();
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            // The image and the canvas both use fillElement inside this layered box, so they share
            // one coordinate space and are scaled and panned together by the same graphics layer.
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, layerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, innerPolicy);
            ComposeAdapters.set(setLocalMap, composer, innerLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                ComposeAdapters.setKey(innerKey, composer, innerKey, setCompoundKey);
            }
            ComposeAdapters.set(setModifier, composer, innerModifier);
            composer.startReplaceGroup(1853612961);
            // The painter is built only when a bitmap exists. It is keyed on the ImageBitmap
            // returned by asImageBitmap, and its size is the bitmap's pixel width and height
            // packed by IntSize.
            if (bitmap != null) {
                ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                boolean bitmapChanged = composer.changed(imageBitmap);
                Object cachedPainter = composer.rememberedValue();
                if (bitmapChanged || cachedPainter == empty) {
                    long size = IntSizeKt.IntSize(bitmap.getWidth(), bitmap.getHeight());
                    Painter painter = ComposeAdapters.bitmapPainter(imageBitmap, size);
                    cachedPainter = painter;
                                        composer.updateRememberedValue(cachedPainter);
                }
                // The Image gets no content description, the centered alignment held in topStart,
                // Fit scaling and full alpha. The painter is the remembered one, so unchanged
                // frames do not build a new painter.
                ImageKt.Image((Painter) cachedPainter, null, fillElement, topStart, fitScale, 1.0F, null, composer, 25008, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1853623657);
            // The overlay lambda is rebuilt when markerPoint (bits 13-15, different = 16384),
            // focusPoint (bits 7-9, different = 256) or markerColor (bits 10-12, different = 2048)
            // changes. For example, a moved focus point makes focusBits 256 and replaces the
            // DrawMarkersLambda.
            int markerBits = dirtyAll & 0xe000;
            int focusBits = dirtyAll & 0x380;
            int overlayChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0)
                    | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0);
            Object cachedOverlay = composer.rememberedValue();
            if (overlayChanged != 0 || cachedOverlay == empty) {
                // scaleState is passed in but is not part of the key, since it is the same
                // remembered object on every pass. Only the three plain values can make the
                // captured data stale.
                cachedOverlay = new DrawMarkersLambda(markerPoint, focusPoint, scaleState, markerColor);
                composer.updateRememberedValue(cachedOverlay);
            }
            Function1 drawOverlay = (Function1) cachedOverlay;
            composer.endReplaceGroup();
            // The canvas is emitted after the image inside the same layered box, so the markers
            // draw on top of the frame and move with it under zoom and pan.
            CanvasKt.Canvas(fillElement, drawOverlay, composer, 6);
            // This endNode closes the inner layered box. Everything emitted after it until the
            // final endNode belongs to the outer box and is not transformed by the graphics layer.
            composer.endNode();
            composer.startReplaceGroup(-1860378151);
            // This text appears only when no bitmap is available, either because imageBytes was
            // null or because decoding failed. It sits in the outer box, so it is centered and not
            // zoomed.
            if (bitmap == null) {
                composer.startReplaceGroup(-1860377377);
                String message = placeholder == null ? StringResources_androidKt.stringResource(R.string.no_image, composer, 0) : placeholder;
                composer.endReplaceGroup();
                ComposeAdapters.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            composer.endReplaceGroup();
            // dirtyAll >> 15 & 0xe moves onBack's bits 16-18 down to bits 1-3, IconButton's first
            // slot, so 131072 becomes 4 and 65536 becomes 2. The 0x30000 marks the content slot as
            // static. The mask 28 sets bits 2-4, leaving enabled, colors and interactionSource at
            // their defaults while the aligned, padded modifier is used.
            IconButtonKt.IconButton(onBack, ComposeAdapters.padding(boxScope.align(Modifier.Companion, center), 4), false, null, null, ComposeAdapters.lambda(ExtraComposableSingletons.extraComposable0),
                    composer, dirtyAll >> 15 & 0xe | 0x30000, 28);
            Modifier controlsAnchor = boxScope.align(Modifier.Companion, Alignment.Companion.getBottomEnd());
            float spacing = 8;
            Modifier controlsModifier = ComposeAdapters.padding(controlsAnchor, spacing);
            // The zoom controls form a column anchored at the bottom end of the outer box, padded
            // by 8 and with 8 between buttons.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
            ComposeAdapters.set(setLocalMap, composer, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeAdapters.setKey(columnKey, composer, columnKey, setCompoundKey);
            }
            ComposeAdapters.set(setModifier, composer, columnModifier);
            ImageVector zoomInIcon = AddKt.getAdd(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(1853668527);
            // The zoom-in action is rebuilt only when markerPoint or focusPoint reports different.
            // sizeState, scaleState and offsetState are stable remembered objects, so they never
            // make the action stale.
            int zoomInChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0);
            Object cachedZoomIn = composer.rememberedValue();
            if (zoomInChanged != 0 || cachedZoomIn == empty) {
                // Zoom in and zoom out share one ZoomAnimator class over the same five values. The
                // last argument, 0 here and 1 for the second button, is the only difference
                // between them.
                cachedZoomIn = new ZoomAnimator(scaleState, focusPoint, markerPoint, sizeState, offsetState, 0);
                composer.updateRememberedValue(cachedZoomIn);
            }
            Function0 onZoomIn = (Function0) cachedZoomIn;
            composer.endReplaceGroup();
            IconActionButton(zoomInIcon, R.string.zoom_in, onZoomIn, composer, 0);
            // removeIcon is a static field, so the vector is built once and then shared by every
            // ImageDetail in the process.
            ImageVector zoomOutIcon = removeIcon;
            // Builds the "remove" vector icon once and caches it.
            if (zoomOutIcon == null) {
                ImageVector.Builder builder = ComposeAdapters.vectorBuilder("Filled.Remove", false);
                int defaultFill = VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.Brush fill = ComposeAdapters.solidBlack();
                ArrayList pathNodes = new ArrayList<>(32);
                // The path starts at (19, 13), runs left to x = 5, up 2 to y = 11, right 14 to x =
                // 19 and down 2 back to y = 13, then closes. The result is a filled 14 by 2 bar
                // drawn with the default fill type and the solid black brush.
                pathNodes.add(new PathNode.MoveTo(19.0F, 13.0F));
                pathNodes.add(new PathNode.HorizontalTo(5.0F));
                pathNodes.add(new PathNode.RelativeVerticalTo(-2.0F));
                pathNodes.add(new PathNode.RelativeHorizontalTo(14.0F));
                pathNodes.add(new PathNode.RelativeVerticalTo(2.0F));
                pathNodes.add(PathNode.Close.INSTANCE);
                ComposeAdapters.addPath(builder, pathNodes, fill);
                zoomOutIcon = builder.build();
                removeIcon = zoomOutIcon;
            }
            composer.startReplaceGroup(1853676042);
            int zoomOutChanged = (markerBits == 16384 ? 1 : 0) | (focusBits == 256 ? 1 : 0);
            Object cachedZoomOut = composer.rememberedValue();
            if (zoomOutChanged != 0 || cachedZoomOut == empty) {
                cachedZoomOut = new ZoomAnimator(scaleState, focusPoint, markerPoint, sizeState, offsetState, 1);
                composer.updateRememberedValue(cachedZoomOut);
            }
            Function0 onZoomOut = (Function0) cachedZoomOut;
            composer.endReplaceGroup();
            IconActionButton(zoomOutIcon, R.string.zoom_out, onZoomOut, composer, 0);
            // The two endNode calls close the control column and then the outer box. Each one
            // closes the most recently started node, so they must stay in this order.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when no recompose scope was created for this pass.
        // Otherwise the scope is given a ColumnSlot holding every argument and the original
        // changed value, so a recomposition can call this function again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColumnSlot(imageBytes, placeholder, focusPoint, markerColor, markerPoint, onBack, onFocusTap, changed));
        }
    }

    /** Offset that keeps the point (x, y), given as fractions of the view size, in place at the given scale. */
    public static final long zoomOffsetAt(MutableState sizeState, float x, float y, float scale) {
        // The size is packed into one long, width in the high 32 bits and height in the low 32.
        // For 1000 by 500 the shift yields 1000 and the mask yields 500, and both are then used as
        // floats.
        float width = (int) (ComposeAdapters.unboxIntSize(sizeState.getValue()) >> 32);
        float height = (int) (ComposeAdapters.unboxIntSize(sizeState.getValue()) & 0xffffffffL);
        // With no measured width, or with scale at or below 1, there is nothing to pan, so the
        // offset is zero. This also keeps the division-free formula from producing values before
        // layout.
        if (width == 0.0F || scale <= 1.0F) {
            return 0L;
        }
        // The offset moves the chosen point toward the center in proportion to scale. For width
        // 1000, height 500, x = 0.75, y = 0.5 and scale 2, x gives (750 - 500) * -2 = -500 and y
        // gives (250 - 250) * -2 = 0. clampOffset then keeps (-500, 0), because the X limit is
        // 500.
        float negScale = -scale;
        return clampOffset(scale, width, height,
                OffsetKt.Offset((x * width - width / 2.0F) * negScale, (y * height - height / 2.0F) * negScale));
    }

    /** Limits a pan offset so the zoomed content still covers the view. */
    public static final long clampOffset(float scale, float width, float height, long offset) {
        // At scale 1 or below the content cannot be panned, so any offset collapses to zero; this
        // also handles scales below 1, where the limit would otherwise be negative.
        if (scale <= 1.0F) {
            return 0L;
        }
        // Each axis may move by half of the overflow the zoom creates. For width 1000 and scale
        // 2.5 the overflow is 1500, so X is limited to plus or minus 750. At scale 3, an X of
        // -1500 from zoomOffsetAt is clamped to -1000.
        float extra = scale - 1;
        float maxX = width * extra / 2.0F;
        float maxY = height * extra / 2.0F;
        // coerceIn bounds each axis on its own, so a point near a corner can end up clamped on one
        // axis and unchanged on the other.
        return OffsetKt.Offset(RangesKt.coerceIn(ComposeAdapters.offsetX(offset), -maxX, maxX), RangesKt.coerceIn(ComposeAdapters.offsetY(offset), -maxY, maxY));
    }

    /** The flow's value as state while the owner is at least STARTED (lifecycle-runtime-compose). */
    public static final State collectAsStateWithLifecycle(StateFlow flow, Composer composer) {
        // The owner is read from LocalLifecycleOwner at this point in the composition, so each
        // call follows the lifecycle of whatever owner encloses the calling screen. The empty
        // coroutine context means collection runs in the composition's own context.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        return FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /**
     * Returns the range_infinity string only for Direction.INFINITY; every other Direction value
     * gets range_near. Each branch opens its own replace group, so a change of range swaps groups
     * cleanly instead of reusing the other branch's slots.
     */
    public static final String focusRangeLabel(app.steps.Direction range, Composer composer) {
        composer.startReplaceGroup(857750859);
        String label;
        if (range == app.steps.Direction.INFINITY) {
            composer.startReplaceGroup(1491700490);
            label = StringResources_androidKt.stringResource(R.string.range_infinity, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1491702214);
            label = StringResources_androidKt.stringResource(R.string.range_near, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Maps each DownloadFormat by ordinal: 0 to format_embedded, 1 to format_jpeg, 2 to
     * format_raw, 3 to format_full and 4 to format_raw_jpeg. Any other ordinal throws
     * NoWhenBranchMatchedException, so a new or reordered enum entry must be matched here.
     */
    public static final String sensorStatusLabel(app.data.model.DownloadFormat mode, Composer composer) {
        composer.startReplaceGroup(63435203);
        int ordinal = mode.ordinal();
        int resId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        resId = R.string.format_raw_jpeg;
                    } else {
                        resId = R.string.format_full;
                    }
                } else {
                    resId = R.string.format_raw;
                }
            } else {
                resId = R.string.format_jpeg;
            }
        } else {
            resId = R.string.format_embedded;
        }
        String label = StringResources_androidKt.stringResource(resId, composer, 0);
        composer.endReplaceGroup();
        return label;
    }

    /**
     * Draws the calibration controls for an AutofocusViewModel. It shows a status card and a
     * position line with an optional slider, then near, far and measure buttons, fine-step
     * controls and a step-size picker, then profiles, a queue button, presets and several dialogs,
     * all driven by the model's flows and by local flags.
     */
    public static final void CalibrationPanel(AutofocusViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-472090057);
        // Only the viewModel slot is checked. Skipping needs it at 2 with bit 0 clear, and
        // composer.getSkipping() must return true.
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Sixteen flows are collected here, each bound to a local by position, and one more,
            // the report flow, is collected further down. Most are read through the typed helpers
            // such as focusRange, maxPosition and isBusy, which only cast the current value.
            State focusRangeState = collectAsStateWithLifecycle(viewModel.getFocusedPoint(), composer);
            State positionState = collectAsStateWithLifecycle(viewModel.getCount(), composer);
            State busyState = collectAsStateWithLifecycle(viewModel.getRunning(), composer);
            State actionState = collectAsStateWithLifecycle(viewModel.getState(), composer);
            State presetsState = collectAsStateWithLifecycle(viewModel.getCombinedFlow(), composer);
            State maxPositionState = collectAsStateWithLifecycle(viewModel.getThrowSteps(), composer);
            State calibrationInfoState = collectAsStateWithLifecycle(viewModel.getStep(), composer);
            State profileNameState = collectAsStateWithLifecycle(viewModel.getLensName(), composer);
            State lensInfoState = collectAsStateWithLifecycle(viewModel.getFocusLocked(), composer);
            State cameraInfoState = collectAsStateWithLifecycle(viewModel.getRange(), composer);
            State distanceState = collectAsStateWithLifecycle(viewModel.getFocusDistance(), composer);
            State targetsState = collectAsStateWithLifecycle(viewModel.getLensProfiles(), composer);
            State actionMessageState = collectAsStateWithLifecycle(viewModel.getStatusMessage(), composer);
            State queueState = collectAsStateWithLifecycle(viewModel.getStats(), composer);
            State confirmDialogState = collectAsStateWithLifecycle(viewModel.getResultShown(), composer);
            State errorState = collectAsStateWithLifecycle(viewModel.getStatsMessage(), composer);
            composer.startReplaceGroup(614655539);
            Object cachedStep = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedStep == empty) {
                // The step size starts at 100, one of the four offered sizes 10, 100, 1000 and
                // 10000, so one step-size button is drawn as selected from the first pass.
                cachedStep = SnapshotStateKt.mutableStateOf(100, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedStep);
            }
            MutableState stepState = (MutableState) cachedStep;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614657237);
            Object cachedSaveDialog = composer.rememberedValue();
            if (cachedSaveDialog == empty) {
                // This flag and the three below it start false and are remembered with no keys.
                // They survive recomposition but are discarded whenever CalibrationPanel leaves
                // the composition, for example when AutofocusScreen switches back to its first
                // tab.
                cachedSaveDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSaveDialog);
            }
            MutableState saveDialogState = (MutableState) cachedSaveDialog;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614658997);
            Object cachedHelp = composer.rememberedValue();
            if (cachedHelp == empty) {
                cachedHelp = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedHelp);
            }
            MutableState helpState = (MutableState) cachedHelp;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614660821);
            Object cachedSliderVisible = composer.rememberedValue();
            if (cachedSliderVisible == empty) {
                cachedSliderVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSliderVisible);
            }
            MutableState sliderVisibleState = (MutableState) cachedSliderVisible;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614662709);
            Object cachedNameDialog = composer.rememberedValue();
            if (cachedNameDialog == empty) {
                cachedNameDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedNameDialog);
            }
            MutableState nameDialogState = (MutableState) cachedNameDialog;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614664597);
            Object cachedClearDialog = composer.rememberedValue();
            if (cachedClearDialog == empty) {
                cachedClearDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedClearDialog);
            }
            MutableState clearDialogState = (MutableState) cachedClearDialog;
            composer.endReplaceGroup();
            composer.startReplaceGroup(614665861);
            // The help dialog is emitted only while helpState is true. Its dismiss action is built
            // once, since it captures only the remembered helpState.
            if (isHelpShown(helpState)) {
                composer.startReplaceGroup(614666791);
                Object cachedHelpDismiss = composer.rememberedValue();
                if (cachedHelpDismiss == empty) {
                    cachedHelpDismiss = new app.ui.StateSetterAction(helpState, 15);
                    composer.updateRememberedValue(cachedHelpDismiss);
                }
                Function0 onHelpDismiss = (Function0) cachedHelpDismiss;
                composer.endReplaceGroup();
                ScreenLambdas.CalibrationHelpDialog(onHelpDismiss, composer, 6);
            }
            composer.endReplaceGroup();
            // The header card uses the theme's surfaceVariant color at 0.4 alpha and 8 dp rounded
            // corners.
            long cardColor = ComposeAdapters.copyAlpha(0.4F, ComposeAdapters.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
            float spacing = 8;
            Shape cardShape = ComposeAdapters.RoundedCornerShape(spacing);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The card's content receives five State objects rather than their values. The content
            // lambda reads them itself, which also scopes recomposition from those readings to the
            // card content.
            ComposeAdapters.Surface(ComposeAdapters.fillMaxWidth(modifierCompanion), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(159119292, true, new app.nav.ReadingPanelLambda(profileNameState, lensInfoState, cameraInfoState, maxPositionState,
                            calibrationInfoState), composer, 54)),
                    composer, 12582918, 120);
            Integer maxPosition = maxPosition(maxPositionState);
            // Slider range falls back to 20000 steps while the maximum is unknown.
            float sliderMax = maxPosition != null ? maxPosition.intValue() : 20000.0F;
            Modifier rowModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Function2 rowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeAdapters.setKey(rowKey, composer, rowKey, rowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String statusText;
            // There are three cases for the status line. With no range known it shows
            // position_unknown. With a maximum, it formats position_of_max with three arguments,
            // for example position 1200, maximum 20000 and the infinity label. Without a maximum,
            // position_range gets only the position and the range label.
            if (focusRange(focusRangeState) == null) {
                composer.startReplaceGroup(1216693049);
                statusText = StringResources_androidKt.stringResource(R.string.position_unknown, composer, 0);
                composer.endReplaceGroup();
            } else if (maxPosition(maxPositionState) != null) {
                composer.startReplaceGroup(1216695689);
                Object[] formatArgs = new Object[3];
                formatArgs[0] = ((Number) positionState.getValue()).intValue();
                // maxPosition is read from the state again rather than reused from the check
                // above. checkNotNull then guards the value that was actually stored in the format
                // array.
                Intrinsics.checkNotNull(formatArgs[1] = maxPosition(maxPositionState));
                app.steps.Direction range = focusRange(focusRangeState);
                Intrinsics.checkNotNull(range);
                formatArgs[2] = focusRangeLabel(range, composer);
                statusText = StringResources_androidKt.stringResource(R.string.position_of_max, formatArgs, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1216699258);
                Object[] formatArgs = new Object[2];
                formatArgs[0] = ((Number) positionState.getValue()).intValue();
                app.steps.Direction range = focusRange(focusRangeState);
                Intrinsics.checkNotNull(range);
                formatArgs[1] = focusRangeLabel(range, composer);
                statusText = StringResources_androidKt.stringResource(R.string.position_range, formatArgs, composer, 0);
                composer.endReplaceGroup();
            }
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
            Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1216706530);
            Modifier clickableModifier;
            // The status text is clickable only while a focus range is known, so the slider can
            // only be toggled open once a range exists. The toggle action is remembered once over
            // sliderVisibleState.
            if (focusRange(focusRangeState) != null) {
                composer.startReplaceGroup(1216707694);
                Object cachedSliderToggle = composer.rememberedValue();
                if (cachedSliderToggle == empty) {
                    cachedSliderToggle = new app.ui.StateSetterAction(sliderVisibleState, 5);
                    composer.updateRememberedValue(cachedSliderToggle);
                }
                Function0 onToggleSlider = (Function0) cachedSliderToggle;
                composer.endReplaceGroup();
                clickableModifier = ComposeAdapters.clickable(modifierCompanion, false, null, onToggleSlider, 7);
            } else {
                clickableModifier = modifierCompanion;
            }
            composer.endReplaceGroup();
            Modifier textModifier = weighted.then(clickableModifier);
            State sliderVisible = sliderVisibleState;
            ComposeAdapters.Text(statusText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65532);
            composer.startReplaceGroup(1216710373);
            Object cachedHelpOpen = composer.rememberedValue();
            if (cachedHelpOpen == empty) {
                cachedHelpOpen = new app.ui.StateSetterAction(helpState, 8);
                composer.updateRememberedValue(cachedHelpOpen);
            }
            Function0 onOpenHelp = (Function0) cachedHelpOpen;
            composer.endReplaceGroup();
            // 196614 is 0x30006: the 6 marks the onClick slot as static, since the remembered
            // action never changes, and 0x30000 does the same for the icon content. The mask 30
            // leaves modifier, enabled, colors and interactionSource at their defaults.
            IconButtonKt.IconButton(onOpenHelp, null, false, null, null, ComposeAdapters.lambda(ComposableSingletons.composable19), composer, 196614, 30);
            composer.endNode();
            composer.startReplaceGroup(614757185);
            // The slider needs both the visibility flag and a known range. If the range becomes
            // null while the slider is open, it disappears but the flag stays true, so it comes
            // back once a range is known again.
            if ((Boolean) sliderVisible.getValue() && focusRange(focusRangeState) != null) {
                composer.startReplaceGroup(614758692);
                Object cachedSliderValue = composer.rememberedValue();
                if (cachedSliderValue == empty) {
                    // The slider starts from the model's current position and is remembered with
                    // no keys, so later position updates do not move it. Because it sits inside
                    // the conditional group, closing and reopening the slider recreates it from
                    // the position at that moment.
                    cachedSliderValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(((Number) positionState.getValue()).intValue());
                    composer.updateRememberedValue(cachedSliderValue);
                }
                MutableFloatState sliderState = (MutableFloatState) cachedSliderValue;
                composer.endReplaceGroup();
                app.steps.Direction range = focusRange(focusRangeState);
                composer.startReplaceGroup(614761221);
                Object cachedSliderEffect = composer.rememberedValue();
                if (cachedSliderEffect == empty) {
                    cachedSliderEffect = new SliderReset(sliderState);
                    composer.updateRememberedValue(cachedSliderEffect);
                }
                Function2 sliderEffect = (Function2) cachedSliderEffect;
                composer.endReplaceGroup();
                // LaunchedEffect is keyed on the focus range, so SliderReset starts when the
                // slider first appears and restarts with the same remembered state whenever the
                // range changes.
                EffectsKt.LaunchedEffect(range, sliderEffect, composer, 0);
                // The shown value is clamped into the slider's range. A stored value of 25000 with
                // a maximum of 20000 is drawn at 20000, and a value below 0 is drawn at 0.
                float clampedValue = RangesKt.coerceIn(sliderValue(sliderState), 0.0F, sliderMax);
                composer.startReplaceGroup(614765038);
                boolean modelChanged = composer.changedInstance(viewModel);
                Object cachedOnChange = composer.rememberedValue();
                if (modelChanged || cachedOnChange == empty) {
                    // onValueChange is rebuilt only when the view model instance changes; it also
                    // captures sliderState, which stays the same remembered object.
                    cachedOnChange = new app.ui.ScreenCallbacks(viewModel, 5, sliderState);
                    composer.updateRememberedValue(cachedOnChange);
                }
                Function1 onValueChange = (Function1) cachedOnChange;
                composer.endReplaceGroup();
                ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, sliderMax);
                composer.startReplaceGroup(614769413);
                boolean modelChangedAgain = composer.changedInstance(viewModel);
                Object cachedOnFinished = composer.rememberedValue();
                if (modelChangedAgain || cachedOnFinished == empty) {
                    // On release the float is rounded to the nearest step before it reaches the
                    // model: 1234.6 becomes 1235 and 1234.4 becomes 1234. Intermediate values are
                    // handled only by onValueChange.
                    cachedOnFinished = (Function0<Unit>) () -> {
                        viewModel.selectFocusPoint(MathKt.roundToInt(sliderState.getFloatValue()));
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(cachedOnFinished);
                }
                Function0 onValueChangeFinished = (Function0) cachedOnFinished;
                composer.endReplaceGroup();
                // The mask 428 sets bits 2, 3, 5, 7 and 8, so modifier, enabled, steps, colors and
                // interactionSource take their defaults. The clamped value, the 0 to sliderMax
                // range and both callbacks are used as passed, and steps stays 0, giving a
                // continuous slider.
                SliderKt.Slider(clampedValue, onValueChange, null, false, valueRange, 0, onValueChangeFinished, null, null, composer, 0, 428);
            }
            composer.endReplaceGroup();
            Modifier rangeRowModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            Arrangement.HorizontalOrVertical spacedBy = ComposeAdapters.spacedBy(spacing);
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy rangeRowPolicy = RowKt.rowMeasurePolicy(spacedBy, top, composer, 6);
            int rangeRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rangeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rangeRowMaterialized = ComposedModifierKt.materializeModifier(composer, rangeRowModifier);
            Function0 rangeRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rangeRowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rangeRowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rangeRowLocals);
            Function2 rangeRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rangeRowKey)) {
                ComposeAdapters.setKey(rangeRowKey, composer, rangeRowKey, rangeRowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, rangeRowMaterialized);
            // These two equal-width buttons are disabled while the model reports busy. They run
            // ViewModelAction codes 2 and 3, each rebuilt only when the view model instance
            // changes.
            boolean nearEnabled = !isBusy(busyState);
            Modifier nearModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1216742463);
            boolean nearChanged = composer.changedInstance(viewModel);
            Object cachedNear = composer.rememberedValue();
            if (nearChanged || cachedNear == empty) {
                cachedNear = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(cachedNear);
            }
            Function0 onNear = (Function0) cachedNear;
            composer.endReplaceGroup();
            // 805306368 is 0x30000000, which marks the label content slot as static. The mask 504
            // sets bits 3-8, so the enabled flag computed above is used, while shape, colors,
            // elevation, border, contentPadding and interactionSource take their defaults.
            ButtonKt.OutlinedButton(onNear, nearModifier, nearEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable20), composer, 805306368, 504);
            boolean farEnabled = !isBusy(busyState);
            Modifier farModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1216748227);
            boolean farChanged = composer.changedInstance(viewModel);
            Object cachedFar = composer.rememberedValue();
            if (farChanged || cachedFar == empty) {
                cachedFar = new ViewModelAction(viewModel, 3);
                composer.updateRememberedValue(cachedFar);
            }
            Function0 onFar = (Function0) cachedFar;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onFar, farModifier, farEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable21), composer, 805306368, 504);
            composer.endNode();
            boolean measureEnabled = !isBusy(busyState);
            Modifier measureModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            composer.startReplaceGroup(614795951);
            boolean measureChanged = composer.changedInstance(viewModel);
            Object cachedMeasure = composer.rememberedValue();
            if (measureChanged || cachedMeasure == empty) {
                cachedMeasure = new ViewModelAction(viewModel, 4);
                composer.updateRememberedValue(cachedMeasure);
            }
            Function0 onMeasure = (Function0) cachedMeasure;
            composer.endReplaceGroup();
            // 805306416 adds 0x30 to the usual value, marking the fill-width modifier as static
            // too. The button spans the row and is disabled while busy.
            ButtonKt.OutlinedButton(onMeasure, measureModifier, measureEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable22), composer,
                    805306416, 504);
            composer.startReplaceGroup(614800855);
            // While the phase is MEASURE, the status message and a continue button appear through
            // ActionPrompt. In this phase the message is not also shown as the error-colored text
            // further down.
            if ((AutofocusPhase) actionState.getValue() == AutofocusPhase.MEASURE) {
                String message = (String) actionMessageState.getValue();
                composer.startReplaceGroup(614803979);
                boolean promptChanged = composer.changedInstance(viewModel);
                Object cachedPrompt = composer.rememberedValue();
                if (promptChanged || cachedPrompt == empty) {
                    cachedPrompt = new app.focus.ActionTask(viewModel, 22);
                    composer.updateRememberedValue(cachedPrompt);
                }
                Object onPrompt = cachedPrompt;
                composer.endReplaceGroup();
                ActionPrompt(message, (Function0) onPrompt, composer, 0);
            }
            composer.endReplaceGroup();
            boolean clearEnabled = !isBusy(busyState);
            Modifier clearModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            composer.startReplaceGroup(614809322);
            Object cachedClearOpen = composer.rememberedValue();
            MutableState clearDialog;
            if (cachedClearOpen == empty) {
                // The open action is remembered once and captures clearDialogState. clearDialog
                // holds the same state object on both branches, so later code can use it however
                // the slot was filled.
                cachedClearOpen = new app.ui.StateSetterAction(clearDialog = clearDialogState, 10);
                composer.updateRememberedValue(cachedClearOpen);
            } else {
                clearDialog = clearDialogState;
            }
            Function0 onOpenClear = (Function0) cachedClearOpen;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onOpenClear, clearModifier, clearEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable23), composer,
                    805306422, 504);
            composer.startReplaceGroup(614814780);
            // The clear dialog is emitted only while its flag is true. Its dismiss action and one
            // button content both capture the same clear flag, and the other button content also
            // gets the view model.
            if (isClearDialogShown(clearDialog)) {
                composer.startReplaceGroup(614816555);
                Object cachedClearDismiss = composer.rememberedValue();
                MutableState clearDialogRef;
                if (cachedClearDismiss == empty) {
                    cachedClearDismiss = new app.ui.StateSetterAction(clearDialogRef = clearDialog, 11);
                    composer.updateRememberedValue(cachedClearDismiss);
                } else {
                    clearDialogRef = clearDialog;
                }
                Function0 onClearDismiss = (Function0) cachedClearDismiss;
                composer.endReplaceGroup();
                ComposeAdapters.AlertDialog(onClearDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-428875349, true, new app.ui.ScreenContent(viewModel, 2, clearDialogRef), composer, 54)), null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(970078253, true, new app.camera2.SettingsContent2(clearDialogRef, 10), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable26), ComposeAdapters.lambda(ComposableSingletons.composable27), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.fine_move, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0, 65534);
            Modifier stepRowModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            MeasurePolicy stepRowPolicy = RowKt.rowMeasurePolicy(ComposeAdapters.spacedBy(spacing), top, composer, 6);
            int stepRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap stepRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier stepRowMaterialized = ComposedModifierKt.materializeModifier(composer, stepRowModifier);
            Function0 stepRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(stepRowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, stepRowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, stepRowLocals);
            Function2 stepRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stepRowKey)) {
                ComposeAdapters.setKey(stepRowKey, composer, stepRowKey, stepRowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, stepRowMaterialized);
            boolean stepDownEnabled;
            // Both fine-step buttons need a known maximum and a model that is not busy. Until a
            // measurement sets the maximum they stay disabled, and the measure_first hint below
            // explains why.
            if (maxPosition(maxPositionState) != null && !isBusy(busyState)) {
                stepDownEnabled = true;
            } else {
                stepDownEnabled = false;
            }
            Modifier stepDownModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1216809081);
            boolean stepDownChanged = composer.changedInstance(viewModel);
            Object cachedStepDown = composer.rememberedValue();
            MutableState stepRef;
            if (!stepDownChanged && cachedStepDown != empty) {
                stepRef = stepState;
            } else {
                // StepAction is rebuilt only when the view model instance changes. The step state
                // it captures is the remembered stepState, so a new step size reaches it through
                // that state rather than through a rebuild.
                cachedStepDown = new StepAction(viewModel, stepRef = stepState, 0);
                composer.updateRememberedValue(cachedStepDown);
            }
            Function0 onStepDown = (Function0) cachedStepDown;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onStepDown, stepDownModifier, stepDownEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable28), composer,
                    805306368, 504);
            boolean stepUpEnabled;
            if (maxPosition(maxPositionState) != null && !isBusy(busyState)) {
                stepUpEnabled = true;
            } else {
                stepUpEnabled = false;
            }
            Modifier stepUpModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1216815517);
            boolean stepUpChanged = composer.changedInstance(viewModel);
            Object cachedStepUp = composer.rememberedValue();
            MutableState step;
            if (!stepUpChanged && cachedStepUp != empty) {
                step = stepRef;
            } else {
                cachedStepUp = new StepAction(viewModel, step = stepRef, 1);
                composer.updateRememberedValue(cachedStepUp);
            }
            Function0 onStepUp = (Function0) cachedStepUp;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onStepUp, stepUpModifier, stepUpEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable29), composer, 805306368,
                    504);
            composer.endNode();
            composer.startReplaceGroup(614857111);
            // The CAPTURE phase shows the status message with its own prompt action, built as
            // ActionTask code 20 over the view model.
            if ((AutofocusPhase) actionState.getValue() == AutofocusPhase.CAPTURE) {
                String message = (String) actionMessageState.getValue();
                composer.startReplaceGroup(614860235);
                boolean capturePromptChanged = composer.changedInstance(viewModel);
                Object cachedCapturePrompt = composer.rememberedValue();
                if (capturePromptChanged || cachedCapturePrompt == empty) {
                    cachedCapturePrompt = new app.focus.ActionTask(viewModel, 20);
                    composer.updateRememberedValue(cachedCapturePrompt);
                }
                Object onCapturePrompt = cachedCapturePrompt;
                composer.endReplaceGroup();
                ActionPrompt(message, (Function0) onCapturePrompt, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(614861587);
            // This hint appears in the theme's error color exactly while the maximum is unknown,
            // the same condition that disables the fine-step buttons above.
            if (maxPosition(maxPositionState) == null) {
                String hint = StringResources_androidKt.stringResource(R.string.measure_first, composer, 0);
                TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                ComposeAdapters.Text(hint, null, ComposeAdapters.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        hintStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(614878512);
            // In the NONE phase a non-null status message is shown as error-colored text. In the
            // MEASURE and CAPTURE phases the same message goes to ActionPrompt instead.
            if ((AutofocusPhase) actionState.getValue() == AutofocusPhase.NONE) {
                String message = (String) actionMessageState.getValue();
                if (message != null) {
                    TextStyle messageStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                    ComposeAdapters.Text(message, null, ComposeAdapters.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, messageStyle, composer, 0, 0, 65530);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(614894687);
            MutableState nameDialog;
            // The naming button appears once a maximum exists but no profile name does. The mask
            // 508 has bit 2 set, so the false passed as enabled is ignored and the button takes
            // the default, enabled.
            if (maxPosition(maxPositionState) != null && profileName(profileNameState) == null) {
                composer.startReplaceGroup(614897514);
                Object cachedNameOpen = composer.rememberedValue();
                if (cachedNameOpen == empty) {
                    cachedNameOpen = new app.ui.StateSetterAction(nameDialog = nameDialogState, 3);
                    composer.updateRememberedValue(cachedNameOpen);
                } else {
                    nameDialog = nameDialogState;
                }
                Function0 onOpenName = (Function0) cachedNameOpen;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(onOpenName, ComposeAdapters.fillMaxWidth(modifierCompanion), false, null, null, null,
                        null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable30), composer, 805306422, 508);
            } else {
                nameDialog = nameDialogState;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(614903225);
            // The lens profiles section, with its title, appears only when the list is non-empty.
            // Each profile becomes a clickable rounded card.
            if (!((List) targetsState.getValue()).isEmpty()) {
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.lens_profiles, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleSmall(), composer, 0, 0, 65534);
                for (app.steps.Album target : (List<app.steps.Album>) targetsState.getValue()) {
                    long targetColor = ComposeAdapters.copyAlpha(0.5F, ComposeAdapters.surfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))));
                    Shape targetShape = ComposeAdapters.RoundedCornerShape(spacing);
                    Modifier targetModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
                    composer.startReplaceGroup(1216878419);
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call reads its own slot, so skipping one would misalign later slots. The
                    // click action is rebuilt when either the view model or this profile changes.
                    boolean targetChanged = composer.changedInstance(viewModel) | composer.changed(target);
                    Object cachedTargetClick = composer.rememberedValue();
                    if (targetChanged || cachedTargetClick == empty) {
                        cachedTargetClick = new ProfileOrRemoveAction(viewModel, target, 0);
                        composer.updateRememberedValue(cachedTargetClick);
                    }
                    Function0 onTargetClick = (Function0) cachedTargetClick;
                    composer.endReplaceGroup();
                    ComposeAdapters.Surface(ComposeAdapters.clickable(targetModifier, false, null, onTargetClick, 7), targetShape,
                            targetColor, 0L, 0.0F, 0.0F, null,
                            ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(504628751, true, new app.ui.ScreenContent(target, 3, viewModel), composer, 54)), composer, 12582912, 120);
                }
            }
            composer.endReplaceGroup();
            // openCount counts queue entries whose shared flag is false. With three entries, one
            // shared, it is 2. The check that ++openCount is negative throws if the count wraps
            // past Integer.MAX_VALUE.
            List queue = (List) queueState.getValue();
            int openCount;
            if (queue != null && queue.isEmpty()) {
                openCount = 0;
            } else {
                Iterator iterator = queue.iterator();
                openCount = 0;
                while (iterator.hasNext()) {
                    if (!((app.steps.LensStat) iterator.next()).shared && ++openCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The report flow is collected here rather than with the others above. Its place in
            // the composition order is therefore fixed after the profile list, and it must stay
            // there for the slot positions to line up.
            State resultState = collectAsStateWithLifecycle(viewModel.getReport(), composer);
            composer.startReplaceGroup(614944778);
            boolean queueChanged = composer.changedInstance(viewModel);
            Object cachedQueueAction = composer.rememberedValue();
            if (queueChanged || cachedQueueAction == empty) {
                cachedQueueAction = new app.focus.ActionTask(viewModel, 21);
                composer.updateRememberedValue(cachedQueueAction);
            }
            Object onQueueAction = cachedQueueAction;
            composer.endReplaceGroup();
            // The queue button is enabled only when the queue has entries and the model is not
            // busy. Its label gets openCount, so it can show how many entries are not shared.
            boolean queueEnabled = !((List) queueState.getValue()).isEmpty() && !isBusy(busyState);
            Modifier queueModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            ButtonKt.OutlinedButton((Function0) onQueueAction, queueModifier, queueEnabled, null, null, null, null, null, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(359152781, true, new ButtonContent(openCount, 0), composer, 54)), composer, 805306416, 504);
            String error = errorMessage(errorState);
            composer.startReplaceGroup(614954691);
            if (error != null) {
                TextStyle errorStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                ComposeAdapters.Text(error, null, ComposeAdapters.error(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, errorStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(614958899);
            // The confirm dialog follows a flag held by the model rather than a local flag, so
            // dismissing it goes through ViewModelAction code 0. Its two button contents come from
            // statsDialogButton with codes 0 and 1.
            if (isConfirmDialogShown(confirmDialogState)) {
                composer.startReplaceGroup(614960697);
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object cachedConfirmDismiss = composer.rememberedValue();
                if (confirmChanged || cachedConfirmDismiss == empty) {
                    cachedConfirmDismiss = new ViewModelAction(viewModel, 0);
                    composer.updateRememberedValue(cachedConfirmDismiss);
                }
                Function0 onConfirmDismiss = (Function0) cachedConfirmDismiss;
                composer.endReplaceGroup();
                ComposeAdapters.AlertDialog(onConfirmDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1996247141, true, ScreenLambdas.statsDialogButton(viewModel, 0), composer, 54)), null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-899766553, true, ScreenLambdas.statsDialogButton(viewModel, 1), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable34), ComposeAdapters.lambda(ComposableSingletons.composable35), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276);
            }
            composer.endReplaceGroup();
            String result = resultMessage(resultState);
            composer.startReplaceGroup(614979134);
            // The result dialog appears whenever the report flow holds a non-null message.
            // Dismissing it goes through ViewModelAction code 1, and the message itself becomes
            // the dialog's text content.
            if (result != null) {
                composer.startReplaceGroup(1216944309);
                boolean resultChanged = composer.changedInstance(viewModel);
                Object cachedResultDismiss = composer.rememberedValue();
                if (resultChanged || cachedResultDismiss == empty) {
                    cachedResultDismiss = new ViewModelAction(viewModel, 1);
                    composer.updateRememberedValue(cachedResultDismiss);
                }
                Function0 onResultDismiss = (Function0) cachedResultDismiss;
                composer.endReplaceGroup();
                ComposeAdapters.AlertDialog(onResultDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(457528470, true, ScreenLambdas.statsDialogButton(viewModel, 2), composer, 54)), null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1508458284, true, ScreenLambdas.statsDialogButton(viewModel, 3), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable38),
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-162471119, true, ScreenLambdas.itemLabel(result, 7), composer, 54)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772592, 0, 16276);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(615010264);
            boolean showNameDialog = isNameDialogShown(nameDialog);
            // distanceText defaults to the empty string and is filled in only when a measured
            // distance exists at the moment the save dialog first opens.
            String distanceText = "";
            if (showNameDialog) {
                composer.startReplaceGroup(615010738);
                Object cachedNameText = composer.rememberedValue();
                if (cachedNameText == empty) {
                    // The typed name is remembered inside the dialog's conditional group, so it
                    // starts empty each time the dialog opens and is discarded when the dialog
                    // closes.
                    cachedNameText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedNameText);
                }
                MutableState nameTextState = (MutableState) cachedNameText;
                composer.endReplaceGroup();
                composer.startReplaceGroup(615013419);
                Object cachedNameDismiss = composer.rememberedValue();
                MutableState nameDialogRef;
                if (cachedNameDismiss == empty) {
                    cachedNameDismiss = new app.ui.StateSetterAction(nameDialogRef = nameDialog, 4);
                    composer.updateRememberedValue(cachedNameDismiss);
                } else {
                    nameDialogRef = nameDialog;
                }
                Function0 onNameDismiss = (Function0) cachedNameDismiss;
                composer.endReplaceGroup();
                // The confirm content gets the view model, the typed text and the dialog flag.
                // Mode 0 of nameDialogConfirm is used here, while the save dialog uses mode 1 and
                // the rename dialog in AutofocusScreen uses mode 2.
                ComposeAdapters.AlertDialog(onNameDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-961290737, true, ScreenLambdas.nameDialogConfirm(viewModel, nameTextState, nameDialogRef, 0), composer, 54)),
                        null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-543402035, true, new app.camera2.SettingsContent2(nameDialogRef, 11), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable41),
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2064052630, true, new app.camera2.SettingsContent2(nameTextState, 12), composer, 54)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
            composer.endReplaceGroup();
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.step_size, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
            Modifier stepSizeRowModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            float smallSpacing = 4;
            MeasurePolicy stepSizeRowPolicy = RowKt.rowMeasurePolicy(ComposeAdapters.spacedBy(smallSpacing), top, composer, 6);
            int stepSizeRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap stepSizeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier stepSizeRowMaterialized = ComposedModifierKt.materializeModifier(composer, stepSizeRowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 stepSizeRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(stepSizeRowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, stepSizeRowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, stepSizeRowLocals);
            Function2 stepSizeRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), stepSizeRowKey)) {
                ComposeAdapters.setKey(stepSizeRowKey, composer, stepSizeRowKey, stepSizeRowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, stepSizeRowMaterialized);
            float tinySpacing = 2;
            // The step-size buttons get tighter padding, built from 2 and 4, so four weighted
            // buttons fit in one row at the smaller 4 spacing.
            PaddingValues buttonPadding = ComposeAdapters.PaddingValues(tinySpacing, smallSpacing, tinySpacing, smallSpacing);
            composer.startReplaceGroup(1217010066);
            // These are the offered step sizes. The option equal to the stored step is drawn
            // through Button, and the others through OutlinedButton.
            Iterator stepSizes = CollectionsKt.listOf(new Integer[]{10, 100, 1000, 10000}).iterator();
            while (stepSizes.hasNext()) {
                int stepSize = ((Number) stepSizes.next()).intValue();
                if (stepSize == ((Number) step.getValue()).intValue()) {
                    // Selected and unselected options use different group keys. When the selection
                    // changes, an option's group changes identity and its remembered action is
                    // rebuilt, rather than being reused between a Button and an OutlinedButton.
                    composer.startReplaceGroup(-1601526889);
                    Modifier selectedModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    composer.startReplaceGroup(779623396);
                    // Each option's action is keyed on its own step size. Because the loop always
                    // emits the four options in the same order, each option keeps its own
                    // remembered slot.
                    boolean stepSizeChanged = composer.changed(stepSize);
                    Object cachedSelect = composer.rememberedValue();
                    MutableState selectedStep;
                    if (!stepSizeChanged && cachedSelect != empty) {
                        selectedStep = step;
                    } else {
                        cachedSelect = new SetIntValueAction(stepSize, selectedStep = step, 0);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    Function0 onSelect = (Function0) cachedSelect;
                    composer.endReplaceGroup();
                    Function3 label = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1105405239, true, new ButtonContent(stepSize, 1), composer, 54));
                    step = selectedStep;
                    // 817889280 is 0x30C00000, which marks both contentPadding and the label
                    // content as static. The mask 380 leaves bit 7 clear, so buttonPadding is
                    // used, while enabled, shape, colors, elevation, border and interactionSource
                    // take their defaults.
                    ButtonKt.Button(onSelect, selectedModifier, false, null, null, null, null, buttonPadding, null, label, composer,
                            817889280, 380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1601272689);
                    Modifier optionModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    composer.startReplaceGroup(779631844);
                    boolean stepSizeChanged = composer.changed(stepSize);
                    Object cachedSelect = composer.rememberedValue();
                    if (stepSizeChanged || cachedSelect == empty) {
                        cachedSelect = new SetIntValueAction(stepSize, step, 1);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    Function0 onSelect = (Function0) cachedSelect;
                    composer.endReplaceGroup();
                    ButtonKt.OutlinedButton(onSelect, optionModifier, false, null, null, null, null, buttonPadding, null,
                            ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-62150900, true, new ButtonContent(stepSize, 2), composer, 54)), composer, 817889280, 380);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            Modifier moveRowModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            MeasurePolicy moveRowPolicy = RowKt.rowMeasurePolicy(ComposeAdapters.spacedBy(spacing), top, composer, 6);
            int moveRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap moveRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier moveRowMaterialized = ComposedModifierKt.materializeModifier(composer, moveRowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 moveRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(moveRowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, moveRowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, moveRowLocals);
            Function2 moveRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), moveRowKey)) {
                ComposeAdapters.setKey(moveRowKey, composer, moveRowKey, moveRowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, moveRowMaterialized);
            // The backward and forward buttons are disabled only while busy. Unlike the fine-step
            // buttons above, they do not need a known maximum.
            boolean backwardEnabled = !isBusy(busyState);
            Modifier backwardModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1217032489);
            boolean backwardChanged = composer.changedInstance(viewModel);
            Object cachedBackward = composer.rememberedValue();
            if (backwardChanged || cachedBackward == empty) {
                // StepAction codes 2 and 3 capture the same remembered step state as the step-size
                // picker, so the size chosen there is the one those buttons act on.
                cachedBackward = new StepAction(viewModel, step, 2);
                composer.updateRememberedValue(cachedBackward);
            }
            Function0 onBackward = (Function0) cachedBackward;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onBackward, backwardModifier, backwardEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable43), composer,
                    805306368, 504);
            boolean forwardEnabled = !isBusy(busyState);
            Modifier forwardModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            composer.startReplaceGroup(1217039725);
            boolean forwardChanged = composer.changedInstance(viewModel);
            Object cachedForward = composer.rememberedValue();
            if (forwardChanged || cachedForward == empty) {
                cachedForward = new StepAction(viewModel, step, 3);
                composer.updateRememberedValue(cachedForward);
            }
            Function0 onForward = (Function0) cachedForward;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onForward, forwardModifier, forwardEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable44), composer,
                    805306368, 504);
            composer.endNode();
            // Saving needs viewModel.hasFocusedPoint() and a model that isn't busy.
            boolean saveEnabled = viewModel.hasFocusedPoint() && !isBusy(busyState);
            Modifier saveModifier = ComposeAdapters.fillMaxWidth(modifierCompanion);
            composer.startReplaceGroup(615083078);
            Object cachedSaveOpen = composer.rememberedValue();
            MutableState saveDialog;
            if (cachedSaveOpen == empty) {
                cachedSaveOpen = new app.ui.StateSetterAction(saveDialog = saveDialogState, 6);
                composer.updateRememberedValue(cachedSaveOpen);
            } else {
                saveDialog = saveDialogState;
            }
            Function0 onOpenSave = (Function0) cachedSaveOpen;
            composer.endReplaceGroup();
            ButtonKt.OutlinedButton(onOpenSave, saveModifier, saveEnabled, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable45), composer, 805306422,
                    504);
            composer.startReplaceGroup(615089504);
            if (!((List) presetsState.getValue()).isEmpty()) {
                ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.focus_presets, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);
                // Presets are listed in the order the flow emits them, each as a ListEntryCard
                // whose click runs an EntryAction over the view model and that preset.
                Iterator presets = ((List) presetsState.getValue()).iterator();
                while (presets.hasNext()) {
                    Object[] formatArgs = new Object[2];
                    app.steps.FocusPreset preset = (app.steps.FocusPreset) presets.next();
                    String presetName = preset.name;
                    formatArgs[0] = preset.steps;
                    formatArgs[1] = focusRangeLabel(preset.datum, composer);
                    // The entry text is the preset name, two spaces, then position_range in
                    // parentheses. For a preset named Lens A at 15000 steps with the infinity
                    // datum, that string is formatted with 15000 and the range_infinity label.
                    String entryText = presetName + "  (" + StringResources_androidKt.stringResource(R.string.position_range, formatArgs, composer, 0) + ")";
                    composer.startReplaceGroup(1217062195);
                    // Both changed calls always run, as with the profile cards, so the action is
                    // rebuilt when either the view model or the preset object changes.
                    boolean presetChanged = composer.changedInstance(viewModel) | composer.changed(preset);
                    Object cachedPresetClick = composer.rememberedValue();
                    if (presetChanged || cachedPresetClick == empty) {
                        cachedPresetClick = new EntryAction(viewModel, 13, preset);
                        composer.updateRememberedValue(cachedPresetClick);
                    }
                    Function0 onPresetClick = (Function0) cachedPresetClick;
                    composer.endReplaceGroup();
                    ListEntryCard(entryText, onPresetClick, composer, 0);
                }
            }
            composer.endReplaceGroup();
            // The save dialog follows the local flag set by the save button. The button itself is
            // enabled only when the model reports a focused point and is not busy.
            if (isSaveDialogShown(saveDialog)) {
                composer.startReplaceGroup(615105040);
                Object cachedDistanceText = composer.rememberedValue();
                // The distance text is computed once, when the dialog first composes. It stays
                // fixed while the dialog is open and is recomputed on the next opening. A distance
                // of 3.456 becomes "3.46 m", and Locale.US keeps the decimal point a dot whatever
                // the device locale.
                if (cachedDistanceText == empty) {
                    Number distance = measuredDistance(distanceState);
                    if (distance != null) {
                        Object[] formatArgs = new Object[1];
                        double meters = distance.doubleValue();
                        Locale locale = Locale.US;
                        formatArgs[0] = meters;
                        distanceText = String.format(locale, "%.2f m", Arrays.copyOf(formatArgs, 1));
                    }
                    cachedDistanceText = SnapshotStateKt.mutableStateOf(distanceText, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(cachedDistanceText);
                }
                MutableState distanceTextState = (MutableState) cachedDistanceText;
                composer.endReplaceGroup();
                composer.startReplaceGroup(615110631);
                Object cachedSaveDismiss = composer.rememberedValue();
                MutableState saveDialogRef;
                if (cachedSaveDismiss == empty) {
                    cachedSaveDismiss = new app.ui.StateSetterAction(saveDialogRef = saveDialog, 7);
                    composer.updateRememberedValue(cachedSaveDismiss);
                } else {
                    saveDialogRef = saveDialog;
                }
                Function0 onSaveDismiss = (Function0) cachedSaveDismiss;
                composer.endReplaceGroup();
                // The confirm content gets the editable distance text and the save flag through
                // nameDialogConfirm mode 1. The text field content edits the same
                // distanceTextState, so the pre-filled value can be changed before confirming.
                ComposeAdapters.AlertDialog(onSaveDismiss,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1584572339, true, ScreenLambdas.nameDialogConfirm(viewModel, distanceTextState, saveDialogRef, 1), composer, 54)), null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1166683637, true, new app.camera2.SettingsContent2(saveDialogRef, 13), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable48),
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1607633064, true, new app.camera2.SettingsContent2(distanceTextState, 14), composer, 54)), null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composer, 1772598, 0, 16276);
            }
        }
        // The restart scope re-runs the panel with the same view model and the original changed
        // value through ComposeWrapper.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.camera2.ComposeWrapper(changed, 3, viewModel));
        }
    }

    /**
     * These readers only cast State.getValue() to the expected type. A flow holding another type
     * fails with ClassCastException at the call site.
     */
    public static final String resultMessage(State state) {
        return (String) state.getValue();
    }

    public static final app.steps.Direction focusRange(State state) {
        return (app.steps.Direction) state.getValue();
    }

    /**
     * Unboxing requires a non-null Boolean; a null value in the state would throw
     * NullPointerException here, and the same holds for every Boolean reader below.
     */
    public static final boolean isBusy(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Null means no maximum is known yet. Callers use that to fall back to 20000 for the slider,
     * disable the fine-step buttons and show measure_first.
     */
    public static final Integer maxPosition(State state) {
        return (Integer) state.getValue();
    }

    public static final String profileName(State state) {
        return (String) state.getValue();
    }

    /**
     * Null means no distance is known, and the save dialog then starts with empty text instead of
     * a formatted distance.
     */
    public static final Double measuredDistance(State state) {
        return (Double) state.getValue();
    }

    public static final boolean isConfirmDialogShown(State state) {
        return (Boolean) state.getValue();
    }

    public static final String errorMessage(State state) {
        return (String) state.getValue();
    }

    public static final boolean isSaveDialogShown(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isHelpShown(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isNameDialogShown(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isClearDialogShown(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the primitive float without boxing; the slider clamps this value before drawing it.
     */
    public static final float sliderValue(MutableFloatState state) {
        return state.getFloatValue();
    }

    /**
     * changed comes first here, with viewModel in slot bits 1-3 and onBack in bits 4-6. Both are
     * compared by instance because neither is stable data.
     */
    public static final void AutofocusImage(int changed, Function0 onBack, Composer composer, AutofocusViewModel viewModel) {
        composer.startRestartGroup(-2101052602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty;
        // 0x13 keeps bits 0, 1 and 4. The result equals 18, which is 2 + 16, only when the force
        // bit is clear and both slots report same, and even then skipping also needs getSkipping()
        // to be true.
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The five flows give ImageDetail its raw inputs: frame bytes, status text, focus
            // point, marker point and the focus state that picks the marker color.
            State imageState = collectAsStateWithLifecycle(viewModel.getLiveViewJpeg(), composer);
            State messageState = collectAsStateWithLifecycle(viewModel.getStatusMessage(), composer);
            State focusPointState = collectAsStateWithLifecycle(viewModel.getFocusPoint(), composer);
            State markerPointState = collectAsStateWithLifecycle(viewModel.getMarkerPoint(), composer);
            State statusState = collectAsStateWithLifecycle(viewModel.getMode(), composer);
            byte[] image = (byte[]) imageState.getValue();
            String message = (String) messageState.getValue();
            Pair focusPoint = (Pair) focusPointState.getValue();
            // The marker color follows FocusState ordinals. Ordinals 2 and 3 each have their own
            // color, and every other ordinal shares the first one, so reordering the enum changes
            // the colors.
            int ordinal = ((FocusState) statusState.getValue()).ordinal();
            long markerColor = ordinal != 2 ? ordinal != 3 ? ColorKt.Color(4294951936L) : ColorKt.Color(4293212469L)
                    : ColorKt.Color(4282244228L);
            Pair markerPoint = (Pair) markerPointState.getValue();
            composer.startReplaceGroup(4913828);
            // The tap callback forwards both coordinates to viewModel.focusAt. It is rebuilt only
            // when the view model instance changes, and in that case ImageDetail sees a different
            // onFocusTap and rebuilds its tap handler.
            boolean modelChanged = composer.changedInstance(viewModel);
            Object cachedFocusAt = composer.rememberedValue();
            if (modelChanged || cachedFocusAt == Composer.Companion.getEmpty()) {
                Function2<Float, Float, Unit> focusAt = (Function2<Float, Float, Unit>) (x, y) -> {
                    viewModel.focusAt(x, y);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(focusAt);
                cachedFocusAt = focusAt;
            }
            Object onFocusTap = cachedFocusAt;
            composer.endReplaceGroup();
            // dirtyAll << 12 & 0x70000 moves onBack's bits 4-6 up to bits 16-18, which is
            // ImageDetail's onBack slot: 32 becomes 131072 and 16 becomes 65536. All other slots
            // are zero, so ImageDetail compares the rest itself.
            ImageDetail(image, message, focusPoint, markerColor, markerPoint, onBack, (Function2) onFocusTap, composer,
                    dirtyAll << 12 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaAction(viewModel, onBack, changed));
        }
    }

    /**
     * Shows an optional message above a full-width button. In CalibrationPanel it carries the
     * MEASURE and CAPTURE phase prompts.
     */
    public static final void ActionPrompt(String message, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1009498155);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1052316760);
            // A null message omits the text entirely, so the button still appears alone as a
            // continue prompt.
            if (message != null) {
                ComposeAdapters.Text(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // dirtyAll >> 3 & 0xe moves onClick's bits 4-6 to Button's first slot, so 32 becomes
            // 4. 0x30000030 marks the modifier and content as static, and the mask 508 gives
            // enabled and the styling parameters their defaults.
            ButtonKt.Button(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable18),
                    composer, dirtyAll >> 3 & 0xe | 0x30000030, 508);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTextAction(message, onClick, changed, 0));
        }
    }

    /**
     * The screen needs a non-null onBack. Its viewModel argument may be replaced inside the
     * defaults block, so the model recorded for restart is whichever one was actually used.
     */
    public static final void CameraScreen(int changed, Function0 onBack, Composer composer, PhotoSearchViewModel viewModel) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(544584268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot is never compared; 0x10 marks it as same, so only onBack and the
        // defaults logic decide whether the screen skips.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        PhotoSearchViewModel model;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            // startDefaults and endDefaults bracket the code that chooses the view model.
            // Parameter defaults are evaluated there and can be skipped as a group when the caller
            // marked them valid.
            composer.startDefaults();
            int dirtyOut;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.getDefaultsInvalid()
            // returns false. Otherwise it is replaced by one from the current ViewModelStoreOwner,
            // and a missing owner throws IllegalStateException.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 4-6 with ~0x70 drops the viewModel slot from dirtyOut, so the
                // child call below does not pass on change information about a view model that may
                // have been replaced.
                dirtyOut = dirty & ~0x70;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = AppViewModelFactory.INSTANCE;
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it has default ones and are empty
                // otherwise, and they are passed to AppViewModelFactory.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is requested from the owner's store with no key, so every
                // recomposition under the same owner gets the same instance back instead of a new
                // one.
                ViewModel created = ViewModelKt.viewModel(PhotoSearchViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (PhotoSearchViewModel) created;
                dirtyOut = dirty & ~0x70;
            }
            composer.endDefaults();
            // Thirteen flows are collected. Each is bound to a local by position, and their names
            // and the flows they read are paired as written.
            State statusState = collectAsStateWithLifecycle(model.errorMessage, composer);
            State capabilitiesState = collectAsStateWithLifecycle(model.capabilities, composer);
            State capturingState = collectAsStateWithLifecycle(model.autoDownload, composer);
            State modeState = collectAsStateWithLifecycle(model.searchQuery, composer);
            State isoState = collectAsStateWithLifecycle(model.previewUrl, composer);
            State sceneModeState = collectAsStateWithLifecycle(model.photoInfo, composer);
            State apertureState = collectAsStateWithLifecycle(model.shareUrl, composer);
            State exposureState = collectAsStateWithLifecycle(model.exportPath, composer);
            State autoDownloadState = collectAsStateWithLifecycle(model.autoDownloadEnabled, composer);
            State sensorModeState = collectAsStateWithLifecycle(model.downloadFormat, composer);
            State downloadStatusState = collectAsStateWithLifecycle(model.dialogMessage, composer);
            State downloadingState = collectAsStateWithLifecycle(model.busy, composer);
            State diagnosticsState = collectAsStateWithLifecycle(model.selectedItem, composer);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-780139668);
            boolean modelChanged = composer.changedInstance(model);
            Object cachedEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || cachedEffect == empty) {
                // DisposableEffect is keyed on Unit, so it runs once when the screen enters the
                // composition and disposes when it leaves. A new effect lambda, built after a
                // model change, does not restart it, because the key never changes.
                cachedEffect = new ScreenActionLambda(model, 0);
                composer.updateRememberedValue(cachedEffect);
            }
            Function1 effect = (Function1) cachedEffect;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(unit, effect, composer, 0);
            // This placeholder string stands in for every camera setting whose current value is
            // not known yet.
            String placeholder = StringResources_androidKt.stringResource(R.string.placeholder_dash, composer, 0);
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeAdapters.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeAdapters.set(setLocalMap, composer, rootLocals);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
                ComposeAdapters.setKey(rootKey, composer, rootKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeAdapters.set(setModifier, composer, rootMaterialized);
            // dirtyOut << 3 & 0x70 moves onBack from bits 1-3 into BitmapViewer's onBack slot at
            // bits 4-6: 4 becomes 32 and 2 becomes 16. The viewModel slot is left zero, so
            // BitmapViewer compares the model itself.
            BitmapViewer(dirtyOut << 3 & 0x70, onBack, composer, model);
            // The settings column takes the height left below the viewer through weight 1 and
            // scrolls with a remembered scroll state, so the viewer stays fixed while the controls
            // scroll.
            Modifier scrollModifier = ComposeAdapters.verticalScroll(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            float columnSpacing = 10;
            Modifier paddedModifier = ComposeAdapters.padding(scrollModifier, 12, columnSpacing);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(columnSpacing), start, composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
            ComposeAdapters.set(setLocalMap, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeAdapters.setKey(columnKey, composer, columnKey, setCompoundKey);
            }
            ComposeAdapters.set(setModifier, composer, columnMaterialized);
            // A null capabilities value, before the camera reports any, means every picker is
            // shown with default option lists.
            app.model.DeviceStatus capabilities = (app.model.DeviceStatus) capabilitiesState.getValue();
            List apertures = null;
            List isoValues;
            // Empty or missing capability lists fall back to the defaults.
            if (capabilities != null) {
                isoValues = capabilities.getIsoValues();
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
            if (capabilities != null) {
                List sceneModes = capabilities.getShutterSpeeds();
                if (sceneModes != null) {
                    if (sceneModes.isEmpty()) {
                        sceneModes = null;
                    }
                    if (sceneModes != null) {
                        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sceneModes, 10));
                        Iterator iterator = sceneModes.iterator();
                        while (iterator.hasNext()) {
                            // Shutter speeds are turned into display strings with format() in the
                            // camera's order. The same strings are both shown and handed to the
                            // selection callback.
                            names.add(((app.steps.ShutterSpeed) iterator.next()).format());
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
            if (capabilities != null) {
                List apertureList = capabilities.getApertures();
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
            // When capabilities exist and say the exposure program is not writable, the mode is
            // shown as read-only text, or as nothing if no mode is known. Otherwise a picker lists
            // every ExposureMode.
            if (capabilities != null && !capabilities.getProgramWritable()) {
                app.steps.ExposureMode fixedMode = capabilities.getMode();
                if (fixedMode != null) {
                    composer.startReplaceGroup(314375463);
                    Intrinsics.checkNotNull(fixedMode);
                    ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.fixed_mode, new Object[]{fixedMode.name()}, composer, 0), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
                    composer.endReplaceGroup();
                } else {
                    // An empty group is still opened in this branch, so each branch keeps its own
                    // group key and switching between them does not reuse another branch's slots.
                    composer.startReplaceGroup(314522496);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(314011957);
                String modeLabel = StringResources_androidKt.stringResource(R.string.camera_exposure_mode, composer, 0);
                app.steps.ExposureMode currentMode = (app.steps.ExposureMode) modeState.getValue();
                String modeText;
                // A null mode shows the placeholder. The options list every ExposureMode name in
                // declaration order, so the picked index lines up with the enum entries.
                if (currentMode == null || (modeText = currentMode.name()) == null) {
                    modeText = placeholder;
                }
                EnumEntries modes = app.steps.ExposureMode.getEntries();
                ArrayList modeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
                Iterator modeIterator = modes.iterator();
                while (modeIterator.hasNext()) {
                    modeNames.add(((app.steps.ExposureMode) modeIterator.next()).name());
                }
                composer.startReplaceGroup(-959694159);
                boolean modeChanged = composer.changedInstance(model);
                Object cachedModeSelect = composer.rememberedValue();
                if (modeChanged || cachedModeSelect == empty) {
                    cachedModeSelect = new ScreenActionLambda(model, 1);
                    composer.updateRememberedValue(cachedModeSelect);
                }
                Function1 onModeSelect = (Function1) cachedModeSelect;
                composer.endReplaceGroup();
                OptionPicker(modeLabel, modeText, modeNames, onModeSelect, composer, 0);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-959684737);
            // The ISO picker is shown when capabilities are unknown or report ISO as writable. The
            // options are the integer values as decimal strings, for example 100, 200 and 400.
            if (capabilities == null || capabilities.getIsoWritable()) {
                String isoLabel = StringResources_androidKt.stringResource(R.string.camera_iso, composer, 0);
                Integer currentIso = (Integer) isoState.getValue();
                String isoText;
                if (currentIso == null || (isoText = currentIso.toString()) == null) {
                    isoText = placeholder;
                }
                List isoOptions;
                ArrayList isoNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(isoOptions = isoValues, 10));
                Iterator iterator = isoOptions.iterator();
                while (iterator.hasNext()) {
                    isoNames.add(String.valueOf(((Number) iterator.next()).intValue()));
                }
                composer.startReplaceGroup(-959679977);
                // changedInstance compares the options list by identity. A new list with equal
                // contents still rebuilds the callback, which keeps it paired with the exact list
                // used to map a picked index back to a value.
                boolean isoChanged = composer.changedInstance(isoOptions) | composer.changedInstance(model);
                Object cachedIsoSelect = composer.rememberedValue();
                if (isoChanged || cachedIsoSelect == empty) {
                    cachedIsoSelect = new PickerCallback(isoOptions, model, 0);
                    composer.updateRememberedValue(cachedIsoSelect);
                }
                Function1 onIsoSelect = (Function1) cachedIsoSelect;
                composer.endReplaceGroup();
                OptionPicker(isoLabel, isoText, isoNames, onIsoSelect, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-959676235);
            // The shutter picker is shown when capabilities are unknown or writable. Its options
            // are the formatted names already computed, or the default list.
            if (capabilities == null || capabilities.getShutterWritable()) {
                String sceneLabel = StringResources_androidKt.stringResource(R.string.camera_shutter_speed, composer, 0);
                String currentScene = (String) sceneModeState.getValue();
                if (currentScene == null) {
                    currentScene = placeholder;
                }
                composer.startReplaceGroup(-959672033);
                boolean sceneChanged = composer.changedInstance(sceneModeNames) | composer.changedInstance(model);
                Object cachedSceneSelect = composer.rememberedValue();
                if (sceneChanged || cachedSceneSelect == empty) {
                    cachedSceneSelect = new PickerCallback(sceneModeNames, model, 1);
                    composer.updateRememberedValue(cachedSceneSelect);
                }
                Function1 onSceneSelect = (Function1) cachedSceneSelect;
                composer.endReplaceGroup();
                OptionPicker(sceneLabel, currentScene, sceneModeNames, onSceneSelect, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-959668016);
            if (capabilities == null || capabilities.getApertureWritable()) {
                String apertureLabel = StringResources_androidKt.stringResource(R.string.camera_aperture, composer, 0);
                Number currentAperture = (Double) apertureState.getValue();
                String apertureText;
                // Apertures are shown as "f/" plus the Double's string form: 2.8 gives f/2.8 and 8
                // gives f/8.0. The same format is used for the options, so the current value
                // matches its option's text.
                if (currentAperture == null || (apertureText = "f/" + currentAperture.doubleValue()) == null) {
                    apertureText = placeholder;
                }
                List apertureOptions;
                ArrayList apertureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apertureOptions = apertures, 10));
                Iterator iterator = apertureOptions.iterator();
                while (iterator.hasNext()) {
                    apertureNames.add("f/" + ((Number) iterator.next()).doubleValue());
                }
                composer.startReplaceGroup(-959662853);
                boolean apertureChanged = composer.changedInstance(apertureOptions) | composer.changedInstance(model);
                Object cachedApertureSelect = composer.rememberedValue();
                if (apertureChanged || cachedApertureSelect == empty) {
                    cachedApertureSelect = new PickerCallback(apertureOptions, model, 2);
                    composer.updateRememberedValue(cachedApertureSelect);
                }
                Function1 onApertureSelect = (Function1) cachedApertureSelect;
                composer.endReplaceGroup();
                OptionPicker(apertureLabel, apertureText, apertureNames, onApertureSelect, composer, 0);
            }
            composer.endReplaceGroup();
            String exposureLabel = StringResources_androidKt.stringResource(R.string.camera_exposure_compensation, composer, 0);
            Number currentExposure = (Double) exposureState.getValue();
            String exposureText;
            // Positive exposure values get a leading plus sign and the rest use String.valueOf:
            // 0.7 gives +0.7, 0.0 gives 0.0 and -1.0 gives -1.0. The options below use the same
            // rule, so the current value matches its entry.
            if (currentExposure != null) {
                double exposure = currentExposure.doubleValue();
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
            // The exposure options come from model.zoomLevels, read directly rather than from a
            // flow, so later changes to that list appear only when this screen recomposes for
            // another reason.
            ArrayList exposureValues = model.zoomLevels;
            ArrayList exposureNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exposureValues, 10));
            for (Number number : (ArrayList<Number>) exposureValues) {
                double exposure = number.doubleValue();
                exposureNames.add(exposure > 0.0 ? "+" + exposure : String.valueOf(exposure));
            }
            composer.startReplaceGroup(-959651874);
            boolean exposureChanged = composer.changedInstance(model);
            Object cachedExposureSelect = composer.rememberedValue();
            if (exposureChanged || cachedExposureSelect == empty) {
                cachedExposureSelect = new ScreenActionLambda(model, 2);
                composer.updateRememberedValue(cachedExposureSelect);
            }
            Function1 onExposureSelect = (Function1) cachedExposureSelect;
            composer.endReplaceGroup();
            OptionPicker(exposureLabel, exposureText, exposureNames, onExposureSelect, composer, 0);
            String status = (String) statusState.getValue();
            composer.startReplaceGroup(-959649249);
            if (status != null) {
                ComposeAdapters.Text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-959645804);
            boolean captureChanged = composer.changedInstance(model);
            Object cachedCapture = composer.rememberedValue();
            if (captureChanged || cachedCapture == empty) {
                cachedCapture = new app.focus.ActionTask(0, model, PhotoSearchViewModel.class, "capture", "capture()V", 0, 17);
                composer.updateRememberedValue(cachedCapture);
            }
            Object onCapture = cachedCapture;
            composer.endReplaceGroup();
            // Capture is disabled while the capturing flow is true. The button's label content
            // gets the same state, so the label can also reflect capturing.
            boolean captureEnabled = !(Boolean) capturingState.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier captureModifier = ComposeAdapters.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, 4, 0.0F, 0.0F, 13);
            ButtonKt.Button((Function0) onCapture, captureModifier, captureEnabled, null, null, null, null, null, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1499878384, true, new app.nav.ButtonLabelLambda(capturingState, 2), composer, 54)), composer, 805306416, 504);
            ComposeAdapters.HorizontalDivider(ComposeAdapters.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F, 0L,
                    composer, 6, 6);
            ComposeAdapters.Text(StringResources_androidKt.stringResource(R.string.download_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 0, 0, 65534);
            EnumEntries sensorModes = app.data.model.DownloadFormat.getEntries();
            String sensorLabel = StringResources_androidKt.stringResource(R.string.download_format, composer, 0);
            // Both the current format and every option go through sensorStatusLabel, and the
            // options are built in entry order. An option's index therefore equals its
            // DownloadFormat ordinal, and the callback is given the entries to map it back.
            String sensorText = sensorStatusLabel((app.data.model.DownloadFormat) sensorModeState.getValue(), composer);
            composer.startReplaceGroup(-959618591);
            ArrayList sensorNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sensorModes, 10));
            Iterator sensorIterator = sensorModes.iterator();
            while (sensorIterator.hasNext()) {
                sensorNames.add(sensorStatusLabel((app.data.model.DownloadFormat) sensorIterator.next(), composer));
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-959616658);
            // Both changed calls always run. The callback is rebuilt when either the model or the
            // entries object changes.
            boolean sensorChanged = composer.changedInstance(model) | composer.changedInstance(sensorModes);
            Object cachedSensorSelect = composer.rememberedValue();
            if (sensorChanged || cachedSensorSelect == empty) {
                cachedSensorSelect = new app.ui.ScreenCallbacks(model, 4, sensorModes);
                composer.updateRememberedValue(cachedSensorSelect);
            }
            Function1 onSensorSelect = (Function1) cachedSensorSelect;
            composer.endReplaceGroup();
            OptionPicker(sensorLabel, sensorText, sensorNames, onSensorSelect, composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeAdapters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Function2 rowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeAdapters.setKey(rowKey, composer, rowKey, rowSetKey);
            }
            ComposeAdapters.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String autoDownloadLabel = StringResources_androidKt.stringResource(R.string.auto_download, composer, 0);
            Modifier labelModifier = rowScope.weight(modifierCompanion, 1.0F, true);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            ComposeAdapters.Text(autoDownloadLabel, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 65532);
            // The switch shows the model's auto-download flag, and each toggle calls
            // setAutoDownload. The mask 124 gives the modifier, thumb content, enabled, colors and
            // interactionSource their defaults.
            boolean autoDownload = (Boolean) autoDownloadState.getValue();
            composer.startReplaceGroup(-1966242661);
            boolean autoDownloadChanged = composer.changedInstance(model);
            Object cachedAutoDownload = composer.rememberedValue();
            if (autoDownloadChanged || cachedAutoDownload == empty) {
                cachedAutoDownload = (Function1<Boolean, Unit>) enabled -> {
                    model.setAutoDownload(enabled);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(cachedAutoDownload);
            }
            Object onAutoDownloadChange = cachedAutoDownload;
            composer.endReplaceGroup();
            SwitchKt.Switch(autoDownload, (Function1) onAutoDownloadChange, null, null, false, null, null,
                    composer, 0, 124);
            composer.endNode();
            composer.startReplaceGroup(-959602823);
            boolean downloadChanged = composer.changedInstance(model);
            Object cachedDownload = composer.rememberedValue();
            if (downloadChanged || cachedDownload == empty) {
                cachedDownload = new app.focus.ActionTask(0, model, PhotoSearchViewModel.class, "downloadLast", "downloadLast()V", 0, 18);
                composer.updateRememberedValue(cachedDownload);
            }
            Object onDownload = cachedDownload;
            composer.endReplaceGroup();
            // Download is disabled while the busy flow is true, and its label content gets the
            // same state.
            boolean downloadEnabled = !(Boolean) downloadingState.getValue();
            ButtonKt.OutlinedButton((Function0) onDownload, fillWidth, downloadEnabled, null, null, null, null, null, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-971455058, true, new app.nav.ButtonLabelLambda(downloadingState, 3), composer, 54)), composer, 805306416, 504);
            String downloadStatus = (String) downloadStatusState.getValue();
            composer.startReplaceGroup(-959595105);
            if (downloadStatus != null) {
                ComposeAdapters.Text(downloadStatus, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-959588805);
            boolean diagnosticsChanged = composer.changedInstance(model);
            Object cachedDiagnostics = composer.rememberedValue();
            if (diagnosticsChanged || cachedDiagnostics == empty) {
                cachedDiagnostics = new app.focus.ActionTask(0, model, PhotoSearchViewModel.class, "runDiagnostics", "runDiagnostics()V", 0,
                        19);
                composer.updateRememberedValue(cachedDiagnostics);
            }
            Object onDiagnostics = cachedDiagnostics;
            composer.endReplaceGroup();
            // The diagnostics button passes false for enabled, but the mask 508 sets bit 2, so the
            // button takes the default, enabled.
            ButtonKt.OutlinedButton((Function0) onDiagnostics, fillWidth, false, null, null, null, null, null, null, ComposeAdapters.lambda(ScreenLambdas.getDiagnosticsLabel()), composer,
                    805306416, 508);
            String diagnostics = (String) diagnosticsState.getValue();
            composer.startReplaceGroup(-959583325);
            // A non-null diagnostics report is shown in a monospace copy of bodySmall in
            // onSurfaceVariant, which keeps column-aligned text lined up.
            if (diagnostics != null) {
                TextStyle monoStyle = ComposeAdapters.copyStyle(((Typography) composer.consume(typography)).getBodySmall(), 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, null, null,
                        16777183);
                ComposeAdapters.Text(diagnostics, null, ComposeAdapters.onSurfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope is given the original onBack, the model actually used and the
            // original changed value.
            scope.updateScope(new ContentSlot(onBack, model, changed));
        }
    }

    /**
     * The argument handling matches CameraScreen: onBack must be non-null, and the viewModel slot
     * is never compared, while the view model may be replaced in the defaults block.
     */
    public static final void AutofocusScreen(int changed, Function0 onBack, Composer composer, AutofocusViewModel viewModel) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(2091895456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        AutofocusViewModel model;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            int dirtyOut;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.getDefaultsInvalid()
            // returns false. Otherwise one comes from the ViewModelStoreOwner, and a missing owner
            // throws.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyOut = dirty & ~0x70;
                model = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = AppViewModelFactory.INSTANCE;
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(AutofocusViewModel.class, owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                model = (AutofocusViewModel) created;
                dirtyOut = dirty & ~0x70;
            }
            composer.endDefaults();
            State focusPointState = collectAsStateWithLifecycle(model.getFocusPoint(), composer);
            State statusState = collectAsStateWithLifecycle(model.getMode(), composer);
            State detectionsState = collectAsStateWithLifecycle(model.getAfPoints(), composer);
            State diagnosticsState = collectAsStateWithLifecycle(model.getDiagnostics(), composer);
            State noticeState = collectAsStateWithLifecycle(model.getAutoFocus(), composer);
            // Four local values are remembered with no keys: three dialog flags that start false
            // and the tab index that starts at 0, which selects the first tab.
            composer.startReplaceGroup(-435744774);
            Object cachedRenameDialog = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (cachedRenameDialog == empty) {
                cachedRenameDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedRenameDialog);
            }
            MutableState renameDialogState = (MutableState) cachedRenameDialog;
            Object cachedFocusDialog = ComposeAdapters.nextGroup(composer, false, -435742758);
            if (cachedFocusDialog == empty) {
                cachedFocusDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedFocusDialog);
            }
            MutableState focusDialogState = (MutableState) cachedFocusDialog;
            Object cachedInfoDialog = ComposeAdapters.nextGroup(composer, false, -435740934);
            if (cachedInfoDialog == empty) {
                cachedInfoDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(cachedInfoDialog);
            }
            MutableState infoDialogState = (MutableState) cachedInfoDialog;
            Object cachedTab = ComposeAdapters.nextGroup(composer, false, -435739338);
            if (cachedTab == empty) {
                cachedTab = SnapshotStateKt.mutableStateOf(0, policy);
                composer.updateRememberedValue(cachedTab);
            }
            MutableState tabState = (MutableState) cachedTab;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-435737408);
            boolean modelChanged = composer.changedInstance(model);
            Object cachedEffect = composer.rememberedValue();
            if (modelChanged || cachedEffect == empty) {
                // As in CameraScreen, this effect is keyed on Unit. It starts when the screen
                // enters the composition and disposes when the screen leaves, whatever happens to
                // the model later.
                cachedEffect = new app.log.DispatchingFunction(8, model);
                composer.updateRememberedValue(cachedEffect);
            }
            Function1 effect = (Function1) cachedEffect;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(unit, effect, composer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeAdapters.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeAdapters.set(setLocalMap, composer, rootLocals);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
                ComposeAdapters.setKey(rootKey, composer, rootKey, setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeAdapters.set(setModifier, composer, rootMaterialized);
            // The frame viewer sits above the tabs and is never scrolled. The shift moves onBack's
            // slot into AutofocusImage's onBack slot, the same as in CameraScreen.
            AutofocusImage(dirtyOut << 3 & 0x70, onBack, composer, model);
            int tabIndex = ((Number) tabState.getValue()).intValue();
            // The tab content is given tabState itself, so selecting a tab writes the index there,
            // and the branch below reads the new index on the next pass.
            Function2 tabs = ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-2010346450, true, new app.camera2.SettingsContent2(tabState, 17), composer, 54));
            State selectedTab = tabState;
            ComposeAdapters.TabRow(tabIndex, null, 0L, 0L, null, null, tabs, composer, 1572864);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier scrollModifier = ComposeAdapters.verticalScroll(ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            float columnSpacing = 10;
            Modifier paddedModifier = ComposeAdapters.padding(scrollModifier, 12, columnSpacing);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeAdapters.spacedBy(columnSpacing), start, composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeAdapters.set(setMeasurePolicy, composer, columnPolicy);
            ComposeAdapters.set(setLocalMap, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeAdapters.setKey(columnKey, composer, columnKey, setCompoundKey);
            }
            ComposeAdapters.set(setModifier, composer, columnMaterialized);
            composer.startReplaceGroup(-763636848);
            // While the autofocus flow is true, an error-container card with 8 dp corners appears
            // at the top of the scrolling column. Its content comes from statsDialogButton code 4
            // over the model.
            if ((Boolean) noticeState.getValue()) {
                long noticeColor = ComposeAdapters.errorContainer(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                ComposeAdapters.Surface(fillWidth, ComposeAdapters.RoundedCornerShape(8), noticeColor, 0L, 0.0F, 0.0F, null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(458839106, true, ScreenLambdas.statsDialogButton(model, 4), composer, 54)), composer, 12582918, 120);
            }
            composer.endReplaceGroup();
            MutableState renameDialog;
            // Tab 0 shows the focus controls. Any other index shows CalibrationPanel, whose own
            // remembered state is dropped each time tab 0 is chosen again.
            if (((Number) selectedTab.getValue()).intValue() == 0) {
                composer.startReplaceGroup(2098040129);
                composer.startReplaceGroup(-763604311);
                // Nothing is shown for FocusState.NONE. Ordinal 1 shows af_focusing, ordinal 2
                // shows af_locked, and every other ordinal shows af_idle, so reordering the enum
                // changes the text.
                if ((FocusState) statusState.getValue() != FocusState.NONE) {
                    int ordinal = ((FocusState) statusState.getValue()).ordinal();
                    String statusText;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-763593157);
                            statusText = StringResources_androidKt.stringResource(R.string.af_idle, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-763595525);
                            statusText = StringResources_androidKt.stringResource(R.string.af_locked, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-763598947);
                        statusText = StringResources_androidKt.stringResource(R.string.af_focusing, composer, 0);
                        composer.endReplaceGroup();
                    }
                    TextStyle statusStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    int colorOrdinal = ((FocusState) statusState.getValue()).ordinal();
                    long statusColor;
                    // The color uses the same ordinals: 2 gets a fixed color, 3 gets the theme's
                    // error color, and the others get onSurface. The empty group in the ordinal-2
                    // branch keeps each branch's group structure distinct.
                    if (colorOrdinal != 2) {
                        if (colorOrdinal != 3) {
                            composer.startReplaceGroup(-763579361);
                            statusColor = ComposeAdapters.onSurface(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-763581541);
                            statusColor = ComposeAdapters.error(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-763585081);
                        composer.endReplaceGroup();
                        statusColor = ColorKt.Color(4281236786L);
                    }
                    ComposeAdapters.Text(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            statusStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeAdapters.set(setMeasurePolicy, composer, rowPolicy);
                ComposeAdapters.set(setLocalMap, composer, rowLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposeAdapters.setKey(rowKey, composer, rowKey, setCompoundKey);
                }
                ComposeAdapters.set(setModifier, composer, rowMaterialized);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The focus button needs a focus point and is disabled while the state is
                // FOCUSING, so a second request cannot start until the first has finished.
                boolean focusEnabled = (Pair) focusPointState.getValue() != null
                        && (FocusState) statusState.getValue() != FocusState.FOCUSING;
                Modifier focusModifier = rowScope.weight(modifierCompanion, 1.0F, true);
                composer.startReplaceGroup(592485926);
                boolean focusChanged = composer.changedInstance(model);
                Object cachedFocus = composer.rememberedValue();
                MutableState focusDialog;
                if (!focusChanged && cachedFocus != empty) {
                    focusDialog = focusDialogState;
                    renameDialog = renameDialogState;
                } else {
                    // SavePresetAction captures the model and both the rename and focus dialog
                    // flags, and is rebuilt only when the model instance changes.
                    cachedFocus = new SavePresetAction(model, renameDialog = renameDialogState, focusDialog = focusDialogState, 0);
                    composer.updateRememberedValue(cachedFocus);
                }
                Function0 onFocus = (Function0) cachedFocus;
                composer.endReplaceGroup();
                Function3 focusLabel = ComposeAdapters.lambda(ComposableSingletons.composable3);
                focusDialogState = focusDialog;
                ButtonKt.OutlinedButton(onFocus, focusModifier, focusEnabled, null, null, null, null, null, null, focusLabel, composer,
                        805306368, 504);
                composer.startReplaceGroup(592497258);
                Object cachedInfoOpen = composer.rememberedValue();
                MutableState infoDialog;
                if (cachedInfoOpen == empty) {
                    cachedInfoOpen = new app.ui.StateSetterAction(infoDialog = infoDialogState, 9);
                    composer.updateRememberedValue(cachedInfoOpen);
                } else {
                    infoDialog = infoDialogState;
                }
                Function0 onOpenInfo = (Function0) cachedInfoOpen;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(onOpenInfo, null, false, null, null, ComposeAdapters.lambda(ComposableSingletons.composable4), composer, 196614, 30);
                composer.endNode();
                composer.startReplaceGroup(-763551060);
                // The AF point list appears only when the model reports points. Each point becomes
                // a card that runs EntryAction code 15 over the model and that point.
                if (!((List) detectionsState.getValue()).isEmpty()) {
                    String detectionsTitle = StringResources_androidKt.stringResource(R.string.af_points, composer, 0);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    infoDialogState = infoDialog;
                    ComposeAdapters.Text(detectionsTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 0, 0, 65534);
                    for (app.steps.AfPoint detection : (List<app.steps.AfPoint>) detectionsState.getValue()) {
                        String label = detection.name;
                        double percent = 100;
                        // The coordinates are multiplied by 100 and cast to int, which truncates
                        // toward zero. A point named Center at x = 0.257 and y = 0.5 reads "Center
                        // (25%, 50%)".
                        String entryText = label + "  (" + (int) (detection.x * percent) + "%, "
                                + (int) (detection.y * percent) + "%)";
                        composer.startReplaceGroup(592512456);
                        // Both changed calls always run, which keeps slot positions fixed. The
                        // click action is rebuilt when the model or the point object changes.
                        boolean detectionChanged = composer.changedInstance(model) | composer.changed(detection);
                        Object cachedDetectionClick = composer.rememberedValue();
                        if (detectionChanged || cachedDetectionClick == empty) {
                            cachedDetectionClick = new EntryAction(model, 15, detection);
                            composer.updateRememberedValue(cachedDetectionClick);
                        }
                        Function0 onDetectionClick = (Function0) cachedDetectionClick;
                        composer.endReplaceGroup();
                        ListEntryCard(entryText, onDetectionClick, composer, 0);
                    }
                } else {
                    infoDialogState = infoDialog;
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-763535153);
                boolean diagnosticsChanged = composer.changedInstance(model);
                Object cachedDiagnostics = composer.rememberedValue();
                if (diagnosticsChanged || cachedDiagnostics == empty) {
                    cachedDiagnostics = new app.focus.ActionTask(0, model, AutofocusViewModel.class, "runDiagnostics",
                            "runDiagnostics()V", 0, 24);
                    composer.updateRememberedValue(cachedDiagnostics);
                }
                Object diagnosticsReference = cachedDiagnostics;
                composer.endReplaceGroup();
                Function0 onDiagnostics = (Function0) diagnosticsReference;
                Modifier buttonWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // Like the dump button below, this passes false for enabled under the mask 508, so
                // the default, enabled, is used.
                ButtonKt.OutlinedButton(onDiagnostics, buttonWidth, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable5), composer, 805306416,
                        508);
                composer.startReplaceGroup(-763526059);
                boolean dumpChanged = composer.changedInstance(model);
                Object cachedDump = composer.rememberedValue();
                if (dumpChanged || cachedDump == empty) {
                    cachedDump = new app.focus.ActionTask(0, model, AutofocusViewModel.class, "dumpDeviceProperties",
                            "dumpDeviceProperties()V", 0, 25);
                    composer.updateRememberedValue(cachedDump);
                }
                Object onDump = cachedDump;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton((Function0) onDump, buttonWidth, false, null, null, null, null, null, null, ComposeAdapters.lambda(ComposableSingletons.composable6), composer,
                        805306416, 508);
                // The diagnostics report uses the same monospace, onSurfaceVariant style as in
                // CameraScreen.
                String diagnostics = (String) diagnosticsState.getValue();
                if (diagnostics != null) {
                    TextStyle monoStyle = ComposeAdapters.copyStyle(((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, null, null,
                            16777183);
                    ComposeAdapters.Text(diagnostics, null, ComposeAdapters.onSurfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, monoStyle, composer, 0, 0, 65530);
                }
                composer.endReplaceGroup();
            } else {
                renameDialog = renameDialogState;
                composer.startReplaceGroup(2101010580);
                // Passing 0 for changed gives no information, so the panel compares the model
                // itself. Because the call sits inside its own replace group, the panel's
                // remembered state is dropped whenever tab 0 is selected.
                CalibrationPanel(model, composer, 0);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the scrolling column and then the root column. The
            // dialogs below are emitted after both, outside the column layout, and are checked on
            // either tab.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(-435570011);
            // The info dialog follows its local flag, set from the info icon. It has a single
            // button content, and its dismiss action is remembered once over the same flag.
            if ((Boolean) infoDialogState.getValue()) {
                composer.startReplaceGroup(-435568114);
                Object cachedInfoDismiss = composer.rememberedValue();
                MutableState infoDialogRef;
                if (cachedInfoDismiss == empty) {
                    cachedInfoDismiss = new app.ui.StateSetterAction(infoDialogRef = infoDialogState, 12);
                    composer.updateRememberedValue(cachedInfoDismiss);
                } else {
                    infoDialogRef = infoDialogState;
                }
                Function0 onInfoDismiss = (Function0) cachedInfoDismiss;
                composer.endReplaceGroup();
                ComposeAdapters.AlertDialog(onInfoDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1920122483, true, new app.camera2.SettingsContent2(infoDialogRef, 18), composer, 54)), null, null, null,
                        ComposeAdapters.lambda(ComposableSingletons.composable8), ComposeAdapters.lambda(ComposableSingletons.composable9), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-435557867);
            MutableState renameDialogRef;
            // The focus dialog's confirm content gets both the focus flag and the rename flag, so
            // it can close this dialog and open the rename dialog.
            if ((Boolean) focusDialogState.getValue()) {
                composer.startReplaceGroup(-435556044);
                Object cachedFocusDismiss = composer.rememberedValue();
                MutableState focusDialogRef;
                if (cachedFocusDismiss == empty) {
                    cachedFocusDismiss = new app.ui.StateSetterAction(focusDialogRef = focusDialogState, 13);
                    composer.updateRememberedValue(cachedFocusDismiss);
                } else {
                    focusDialogRef = focusDialogState;
                }
                Function0 onFocusDismiss = (Function0) cachedFocusDismiss;
                composer.endReplaceGroup();
                ComposeAdapters.AlertDialog(onFocusDismiss,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1930911830, true, new app.ui.InputRow(focusDialogRef, renameDialogRef = renameDialog, 1), composer, 54)),
                        null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(1040876520, true, new app.camera2.SettingsContent2(focusDialogRef, 19), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable12), ComposeAdapters.lambda(ComposableSingletons.composable13), null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                renameDialogRef = renameDialog;
            }
            composer.endReplaceGroup();
            if ((Boolean) renameDialogRef.getValue()) {
                composer.startReplaceGroup(-435536745);
                Object cachedNameText = composer.rememberedValue();
                if (cachedNameText == empty) {
                    // As in CalibrationPanel, the typed name lives inside the rename dialog's
                    // group, so it resets to empty on each opening.
                    cachedNameText = SnapshotStateKt.mutableStateOf("", policy);
                    composer.updateRememberedValue(cachedNameText);
                }
                MutableState nameTextState = (MutableState) cachedNameText;
                Object cachedRenameDismiss = ComposeAdapters.nextGroup(composer, false, -435534068);
                MutableState dialogState;
                if (cachedRenameDismiss == empty) {
                    cachedRenameDismiss = new app.ui.StateSetterAction(dialogState = renameDialogRef, 14);
                    composer.updateRememberedValue(cachedRenameDismiss);
                } else {
                    dialogState = renameDialogRef;
                }
                Function0 onRenameDismiss = (Function0) cachedRenameDismiss;
                composer.endReplaceGroup();
                // Rename confirmation uses nameDialogConfirm mode 2 with this screen's model, the
                // typed text and the rename flag.
                ComposeAdapters.AlertDialog(onRenameDismiss, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-644429525, true, ScreenLambdas.nameDialogConfirm(model, nameTextState, dialogState, 2), composer, 54)), null,
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-1967608471, true, new app.camera2.SettingsContent2(dialogState, 15), composer, 54)), null, ComposeAdapters.lambda(ComposableSingletons.composable16),
                        ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(342590406, true, new app.camera2.SettingsContent2(nameTextState, 16), composer, 54)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                        composer, 1772598, 0, 16276);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope is given onBack, the model actually used and the original changed
            // value.
            scope.updateScope(new ComposeLambdaAction(onBack, model, changed));
        }
    }

    /**
     * Writes a Boolean into the state; with the structural policy used for these flags, writing
     * the same value again does not invalidate readers.
     */
    public static final void setStateValue(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Mirrors AutofocusImage for a PhotoSearchViewModel. The changed slots, the skip check and the
     * shift into ImageDetail are the same, and only the flows feeding ImageDetail differ.
     */
    public static final void BitmapViewer(int changed, Function0 onBack, Composer composer, PhotoSearchViewModel viewModel) {
        composer.startRestartGroup(-1665353812);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onBack) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flows are taken as named. downloadProgress supplies the focus point and
            // lastFetchTime the marker point, and both are cast to Pair below.
            State imageState = collectAsStateWithLifecycle(viewModel.selectedPhoto, composer);
            State messageState = collectAsStateWithLifecycle(viewModel.errorMessage, composer);
            State focusPointState = collectAsStateWithLifecycle(viewModel.downloadProgress, composer);
            State markerPointState = collectAsStateWithLifecycle(viewModel.lastFetchTime, composer);
            State statusState = collectAsStateWithLifecycle(viewModel.focusState, composer);
            byte[] image = (byte[]) imageState.getValue();
            String message = (String) messageState.getValue();
            Pair focusPoint = (Pair) focusPointState.getValue();
            // The color follows FocusState ordinals in the same way: 2 and 3 each have
            // their own color, and all others share one.
            int ordinal = ((FocusState) statusState.getValue()).ordinal();
            long markerColor = ordinal != 2 ? ordinal != 3 ? ColorKt.Color(4294951936L) : ColorKt.Color(4293212469L)
                    : ColorKt.Color(4282244228L);
            Pair markerPoint = (Pair) markerPointState.getValue();
            composer.startReplaceGroup(-708147602);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object cachedFocusAt = composer.rememberedValue();
            if (modelChanged || cachedFocusAt == Composer.Companion.getEmpty()) {
                Function2<Float, Float, Unit> focusAt = (Function2<Float, Float, Unit>) (x, y) -> {
                    viewModel.focusAt(x, y);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(focusAt);
                cachedFocusAt = focusAt;
            }
            Object onFocusTap = cachedFocusAt;
            composer.endReplaceGroup();
            // The tap callback is keyed on the view model instance and forwards both coordinates
            // to viewModel.focusAt, as in AutofocusImage.
            ImageDetail(image, message, focusPoint, markerColor, markerPoint, onBack, (Function2) onFocusTap, composer,
                    dirtyAll << 12 & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope is given the view model, onBack and the original changed value.
            scope.updateScope(new ContentSlot(viewModel, onBack, changed));
        }
    }

    /**
     * Draws a full-width card with 8 dp corners and surfaceVariant at 0.5 alpha. The text and
     * click action go to the card's content lambda rather than to the card.
     */
    public static final void ListEntryCard(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1800622965);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // text is compared with changed and onClick by instance. The result is checked with 0x13
        // against 18, so the card skips only when both report same and the force bit is clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long cardColor = ComposeAdapters.copyAlpha(0.5F, ComposeAdapters.surfaceVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))));
            Shape cardShape = ComposeAdapters.RoundedCornerShape(8);
            ComposeAdapters.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), cardShape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-861419696, true, new app.ui.ScreenContent(text, 4, onClick), composer, 54)), composer, 12582918, 120);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTextAction(text, onClick, changed, 1));
        }
    }

    /**
     * Builds a labeled dropdown over string options. The options list is compared by instance, so
     * a newly built list always counts as changed even when its contents are equal.
     */
    public static final void OptionPicker(String label, String selected, List options, Function1 onSelect, Composer composer,
            int changed) {
        composer.startRestartGroup(-2388639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(options) ? 256 : 128;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024. Skipping therefore
        // needs all four slots to report same with the force bit clear.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onSelect) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1242866711);
            Object cachedExpanded = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedExpanded == empty) {
                // The expanded flag starts false and is remembered per picker. Each OptionPicker
                // call site keeps its own open state.
                cachedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedExpanded);
            }
            MutableState expandedState = (MutableState) cachedExpanded;
            composer.endReplaceGroup();
            boolean expanded = (Boolean) expandedState.getValue();
            composer.startReplaceGroup(1242869958);
            Object cachedExpandedChange = composer.rememberedValue();
            if (cachedExpandedChange == empty) {
                cachedExpandedChange = new app.ui.ValueSetter(expandedState, 4);
                composer.updateRememberedValue(cachedExpandedChange);
            }
            Function1 onExpandedChange = (Function1) cachedExpandedChange;
            composer.endReplaceGroup();
            // 3120 is 0xC30, marking onExpandedChange and the content as static, and the mask 4
            // leaves the modifier at its default. The content gets expandedState itself, so
            // choosing an option can also close the menu.
            ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, onExpandedChange, null,
                    ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(-85033845, true, new DropdownMenuContent(selected, label, expandedState, options, onSelect), composer, 54)), composer,
                    3120, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.camera2.ScreenContent(label, selected, options, onSelect, changed, 3));
        }
    }

    /**
     * Shows an icon button whose content gets the label resource and the icon. The zoom controls
     * in ImageDetail use it.
     */
    public static final void IconActionButton(ImageVector icon, int labelRes, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1751715333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128, so the button skips only when
        // icon, labelRes and onClick all report same.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 6 & 0xe moves onClick's bits 7-9 to IconButton's first slot, so 256 becomes
            // 4. 0x30000 marks the content as static, and the mask 30 gives the modifier, enabled,
            // colors and interactionSource their defaults.
            IconButtonKt.IconButton(onClick, null, false, null, null, ComposeAdapters.lambda(ComposableLambdaKt.rememberComposableLambda(577899528, true, new TextLabel(labelRes, icon), composer, 54)), composer,
                    dirty >> 6 & 0xe | 0x30000, 30);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls the method again with the same arguments. changed | 1 sets
            // the force bit before updateChangedFlags adjusts the flags for the restarted call.
            scope.updateScope((recomposer, ignored) -> {
                IconActionButton(icon, labelRes, onClick, (Composer) recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
