@file:JvmName("ComposeAdapters")

package app.autofocus

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/*
 * Compose members that javac cannot call (value-class parameters give them mangled names, or they are
 * inline/internal), for the Java screens of app/autofocus. Colours, dp and sp travel as long/float as in
 * the Java; a colour long is Color's packed value.
 */

private fun color(packed: Long) = Color(packed.toULong())

// Composer plumbing of the inlined layouts (Updater.set, ComposerKt helpers).
@Suppress("UNCHECKED_CAST")
fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply<Any?, Any?>(value) { (setter as Function2<Any?, Any?, Unit>).invoke(this, it) }
    }
}

@Suppress("UNCHECKED_CAST")
fun setKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
    composer.updateRememberedValue(hash)
    composer.apply<Any?, Any?>(value) { (setter as Function2<Any?, Any?, Unit>).invoke(this, it) }
}

fun nextGroup(composer: Composer, unused: Boolean, key: Int): Any? {
    composer.endReplaceGroup()
    composer.startReplaceGroup(key)
    return composer.rememberedValue()
}

// Geometry of the value classes, stored boxed in states.
fun offsetX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
fun offsetY(packed: Long): Float = Float.fromBits(packed.toInt())
fun boxOffset(packed: Long): Any = Offset(offsetX(packed), offsetY(packed))
fun unboxOffset(boxed: Any?): Long = (boxed as Offset).let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL) }
fun boxIntSize(packed: Long): Any = IntSize((packed shr 32).toInt(), packed.toInt())
fun unboxIntSize(boxed: Any?): Long = (boxed as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

// Modifiers, shapes, colours.
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, unusedMask: Int): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
/** The live-view frame's shape (3:2, the camera's sensor). */
fun aspectRatio(modifier: Modifier): Modifier = modifier.aspectRatio(3f / 2f)
fun clickable(modifier: Modifier, unusedEnabled: Boolean, unusedLabel: String?, onClick: () -> Unit, unusedMask: Int): Modifier =
    modifier.clickable(onClick = onClick)
fun RoundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
fun copyAlpha(alpha: Float, packed: Long): Long = color(packed).copy(alpha = alpha).value.toLong()
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()
/** A text button's colours in [contentColor] (the editor's delete dialog): no container, the disabled text faded. */
@Suppress("UNUSED_PARAMETER")
fun textButtonColors(contentColor: Long, composer: Composer): ButtonColors =
    ButtonColors(Color.Transparent, color(contentColor), Color.Transparent, color(contentColor).copy(alpha = 0.38f))
fun bitmapPainter(image: ImageBitmap, size: Long): Painter =
    BitmapPainter(image, IntOffset.Zero, IntSize((size shr 32).toInt(), size.toInt()), FilterQuality.Low)
fun solidBlack(): Brush = SolidColor(Color.Black)
fun vectorBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

/** TextStyle.copy with the arguments the screens pass (only fontFamily is set there). */
fun copyStyle(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, vararg unused: Any?): TextStyle =
    style.copy(fontWeight = fontWeight ?: style.fontWeight, fontFamily = fontFamily ?: style.fontFamily)

@Composable
@JvmName("Text")
fun Text(
    text: String, modifier: Modifier? = Modifier, color: Long = 0L, fontSize: Long = 0L, fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Long = 0L, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current
) {
    Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else color(color), fontStyle = fontStyle, fontWeight = fontWeight,
        fontFamily = fontFamily, textDecoration = textDecoration, textAlign = textAlign,
        overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = softWrap, maxLines = maxLines,
        minLines = minLines, onTextLayout = onTextLayout, style = style ?: LocalTextStyle.current)
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = Modifier,
    dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null, shape: Shape? = null, containerColor: Long = 0L, iconContentColor: Long = 0L,
    titleContentColor: Long = 0L, textContentColor: Long = 0L, tonalElevation: Float = 0f, properties: DialogProperties? = null
) {
    androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text,
        shape ?: AlertDialogDefaults.shape, properties = properties ?: DialogProperties())
}

@Composable
fun HorizontalDivider(modifier: Modifier? = Modifier, thickness: Float = 0f, color: Long = 0L) {
    HorizontalDivider(modifier ?: Modifier, if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
        if (color == 0L) DividerDefaults.color else color(color))
}

@Composable
fun Surface(
    modifier: Modifier? = Modifier, shape: Shape? = null, color: Long = 0L, contentColor: Long = 0L, tonalElevation: Float = 0f,
    shadowElevation: Float = 0f, border: BorderStroke? = null, content: @Composable () -> Unit
) {
    val surface = if (color == 0L) MaterialTheme.colorScheme.surface else color(color)
    Surface(modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, surface,
        if (contentColor == 0L) contentColorFor(surface).takeOrElse(LocalContentColor.current) else color(contentColor),
        tonalElevation.dp, shadowElevation.dp, border, content)
}

private fun Color.takeOrElse(other: Color) = if (this == Color.Unspecified) other else this

@Composable
fun TabRow(
    selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long,
    indicator: (@Composable (List<TabPosition>) -> Unit)?, divider: (@Composable () -> Unit)?, tabs: @Composable () -> Unit
) {
    TabRow(selectedTabIndex, modifier ?: Modifier, indicator = indicator ?: { positions ->
        if (selectedTabIndex < positions.size) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
    }, divider = divider ?: { HorizontalDivider() }, tabs = tabs)
}

@Composable
fun Tab(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true,
    text: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null
) {
    Tab(selected, onClick, modifier ?: Modifier, enabled, text, icon)
}

fun pointerSize(scope: androidx.compose.ui.input.pointer.PointerInputScope): Long = unboxIntSize(scope.size)
fun minus(first: Long, second: Long): Long = unboxOffset(Offset(offsetX(first) - offsetX(second), offsetY(first) - offsetY(second)))
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** A composable lambda as the FunctionN the callee's parameter names (javac cannot see ComposableLambda's generics). */
@Suppress("UNCHECKED_CAST")
fun <T> lambda(value: Any?): T = value as T

/** verticalScroll with the default mask of the Java calls (bit 1 enabled, 2 flingBehavior, 3 reverseScrolling). */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, fling: FlingBehavior?, reverse: Boolean, mask: Int, unused: Any?): Modifier =
    modifier.verticalScroll(state, mask and 2 != 0 || enabled, if (mask and 4 != 0) null else fling, mask and 8 == 0 && reverse)

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start; else -> TextAlign.End
}

/** Tab as R8 left the calls: no default mask, so enabled, colours and interaction source passed as placeholders take the defaults. */
@Composable
fun Tab(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, unusedEnabled: Boolean, text: (@Composable () -> Unit)?,
    icon: (@Composable () -> Unit)?, unusedSelectedColor: Long, unusedUnselectedColor: Long, unusedSource: Any?
) {
    Tab(selected, onClick, modifier ?: Modifier, true, text, icon)
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, unusedElevation: Any?,
    unusedSource: Any?, content: @Composable () -> Unit
) {
    androidx.compose.material3.FloatingActionButton(onClick, modifier ?: Modifier, shape ?: FloatingActionButtonDefaults.shape, content = content)
}

@Composable
fun Icon(image: ImageVector, description: String?, modifier: Modifier? = Modifier, tint: Long = 0L) {
    androidx.compose.material3.Icon(image, description, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else color(tint))
}

/** CircularProgressIndicator as R8 left the call (stroke width, cap, mask, colours; zeros take the defaults). */
@Composable
fun CircularProgressIndicator(strokeWidth: Float, unusedCap: Int, unusedMask: Int, color: Long, trackColor: Long, modifier: Modifier?) {
    androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier,
        if (color == 0L) androidx.compose.material3.ProgressIndicatorDefaults.circularColor else color(color),
        if (strokeWidth == 0f) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp)
}
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)
fun width(scope: DrawScope): Float = scope.size.width
fun height(scope: DrawScope): Float = scope.size.height
fun stroke(width: Float, unusedMiter: Float, unusedCap: Int, unusedJoin: Int, unusedMask: Int): DrawStyle = Stroke(width)
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, unusedMask: Int) =
    scope.drawCircle(color(color), radius, Offset(offsetX(center), offsetY(center)), style = style)

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenu(
    scope: androidx.compose.material3.ExposedDropdownMenuBoxScope, expanded: Boolean, onDismissRequest: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) = with(scope) { ExposedDropdownMenu(expanded, onDismissRequest, content = content) }

/** TopAppBar as the Java app bars call it (title, modifier, navigation icon, actions, expanded height, colours, scroll behaviour). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: @Composable () -> Unit, modifier: Modifier? = Modifier, navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)? = null, expandedHeight: Float = 0f,
    colors: androidx.compose.material3.TopAppBarColors? = null, scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null
) {
    androidx.compose.material3.TopAppBar(title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {},
        if (expandedHeight == 0f) androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        colors = colors ?: androidx.compose.material3.TopAppBarDefaults.topAppBarColors(), scrollBehavior = scrollBehavior)
}

/** IconButton as R8 left the app bar's call: no default mask, so enabled, colours, source and shape passed as placeholders take the defaults. */
@Composable
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, unusedEnabled: Boolean, unusedColors: Any?, unusedSource: Any?, unusedShape: Any?,
    content: @Composable () -> Unit
) = androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, content = content)

/** DropdownMenu as R8 left the call (no default mask; offset, colours and elevations as long/float; zeros and nulls take the defaults). */
@Composable
fun DropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: androidx.compose.ui.window.PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
    shadowElevation: Float, border: BorderStroke?, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) = androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier,
    androidx.compose.ui.unit.DpOffset(offsetX(offset).dp, offsetY(offset).dp),
    scrollState ?: androidx.compose.foundation.rememberScrollState(),
    properties = properties ?: androidx.compose.ui.window.PopupProperties(focusable = true),
    shape = shape ?: androidx.compose.material3.MenuDefaults.shape,
    containerColor = if (containerColor == 0L) androidx.compose.material3.MenuDefaults.containerColor else color(containerColor),
    tonalElevation = if (tonalElevation == 0f) androidx.compose.material3.MenuDefaults.TonalElevation else tonalElevation.dp,
    shadowElevation = if (shadowElevation == 0f) androidx.compose.material3.MenuDefaults.ShadowElevation else shadowElevation.dp,
    border = border, content = content)
