/*
 * Renders text in Compose: a label that shrinks until it fits, text that reports taps as character
 * offsets, an HTML renderer and a label on a gradient background. HTML goes through
 * asHTMLWithImage, which walks the spans HtmlCompat produces and turns each one into a SpanStyle,
 * a url_tag annotation, or inline-content ids for bullets and images. HtmlTextTB builds the
 * InlineTextContent map for those same ids: image src values come from extractImageUrls, plus the
 * fixed bullet and spacer ids. The ids written into the string must equal the map keys. Taps go
 * through ClickableTextWithInlineContent, which keeps the latest layout in state so
 * PressOffsetListener can map a position to an offset.
 */
package ui.components

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse
import androidx.core.text.HtmlCompat
import coil.compose.rememberAsyncImagePainter
import java.io.File
import app.ui.theme.bodyMedium
import app.ui.theme.swatch001

/**
 * Displays text, scaling down if it overflows.
 *
 * @param modifier Text modifier
 * @param text The text to display
 * @param color Text color
 * @param kerningOrLetterSpacing Spacing between characters in text
 * @param alignment Text align
 * @param lineHeight Line height
 * @param overflow How visual overflow is handled
 * @param softWrap Wrap text to new lines
 * @param maxNumberOfLines Limit number of lines to display
 * @param initialTextStyle Initial text style, defaults to [LocalTextStyle]
 * @param minimumTextScale Scale applied to the font size on each overflow
 */

@Composable
@JvmName("AutoSizeTextView")
fun AutoSizeTextView(
	modifier: Modifier = Modifier,
	text: String,
	color: Color = Color.Unspecified,
	kerningOrLetterSpacing: TextUnit = TextUnit.Unspecified,
	alignment: TextAlign? = null,
	lineHeight: TextUnit = TextUnit.Unspecified,
	overflow: TextOverflow = TextOverflow.Clip,
	softWrap: Boolean = true,
	maxNumberOfLines: Int = 2,
	initialTextStyle: TextStyle = LocalTextStyle.current,
	minimumTextScale: Float = 0.75f,
) {
	// Text shouldn't be displayed initially until we check for overflow
	// Otherwise, there'll be visible stutter
	var readyToDraw: Boolean by remember { mutableStateOf(false) }

	// It is remembered without keys, so a later change to initialTextStyle does not reset a style
	// that has already been shrunk.
	var textStyle: TextStyle by remember { mutableStateOf(initialTextStyle) }

	// Each layout with visual overflow sets a smaller font and triggers another layout. For
	// example, 16sp at scale 0.75 tries 12sp, then 9sp, until one layout fits.
	Text(
		text = text,
		modifier = modifier.drawWithContent {
			// Nothing is painted until a layout fits, so the oversized passes in between are never
			// shown.
			if (readyToDraw) {
				drawContent()
			}
		},
		color = color,
		letterSpacing = kerningOrLetterSpacing,
		textAlign = alignment,
		lineHeight = lineHeight,
		overflow = overflow,
		softWrap = softWrap,
		maxLines = maxNumberOfLines,
		style = textStyle,
		onTextLayout = { result: TextLayoutResult ->
			if (result.hasVisualOverflow) {
				// Try scaling down
				textStyle = initialTextStyle.copy(
					fontSize = textStyle.fontSize * minimumTextScale
				)
			} else {
				// This is reached on the first layout without overflow; nothing here sets it back
				// to false.
				readyToDraw = true
			}
		}
	)
}

 /**
  * Text that reports taps as character offsets. It stores each layout so tap positions can be
  * mapped, and it still forwards every layout to the caller's onTextLayout.
  */
 @Composable
 fun ClickableTextWithInlineContent(
	 text: AnnotatedString,
	 modifier: Modifier = Modifier,
	 style: TextStyle = TextStyle.Default,
	 softWrap: Boolean = true,
	 overflow: TextOverflow = TextOverflow.Clip,
	 maxLines: Int = Int.MAX_VALUE,
	 onTextLayout: (TextLayoutResult) -> Unit = NoOpTextLayoutListener,
	 onClick: (Int) -> Unit,
	 inlineContent: Map<String, InlineTextContent> = emptyMap(),
	 textAlign: TextAlign? = null,
 ) {
	 // Filled by onTextLayout below; it stays null until the first layout.
	 val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
	 // Keyed on onClick, so gesture detection restarts with the new callback whenever the callback
	 // changes.
	 val pressIndicator = Modifier.pointerInput(onClick) {
		 detectTapGestures(onTap = PressOffsetListener(layoutResult, onClick))
	 }
	 Text(
		 text = text,
		 modifier = modifier.then(pressIndicator),
		 textAlign = textAlign,
		 overflow = overflow,
		 softWrap = softWrap,
		 maxLines = maxLines,
		 inlineContent = inlineContent,
		 onTextLayout = {
			 layoutResult.value = it
			 onTextLayout(it)
		 },
		 style = style
	 )

 }

/**
 * Renders an HTML string. It registers inline content for each <img> src and for the optional
 * custom bullet and spacer. It then shows either plain Text or, when disableClick is false,
 * tappable text that reports the url of the tapped link.
 */
@Composable
@JvmName("HtmlTextTB")
fun HtmlTextTB(
	text: String,
	modifier: Modifier = Modifier,
	style: TextStyle = TextStyle.Default,
	softWrap: Boolean = true,
	overflow: TextOverflow = TextOverflow.Clip,
	maxLines: Int = Int.MAX_VALUE,
	minLines: Int = 1,
	onTextLayout: (TextLayoutResult) -> Unit = NoOpTextLayoutResultListener,
	onClick: (String) -> Unit = NoOpStringListener,
	fontSize: TextUnit = 14.sp,
	flags: Int = HtmlCompat.FROM_HTML_MODE_COMPACT,
	linkStyle: SpanStyle = SpanStyle(color = linkTextColor(), textDecoration = TextDecoration.Underline),
	imageColorFilter: ColorFilter? = null,
	imageSize: TextUnit = 12.sp,
	textAlign: TextAlign? = null,
	disableClick: Boolean = true,
	bulletColor: Color = Color.Unspecified,
	bulletPainter: Painter? = null,
	bulletSpacing: TextUnit? = null,
) {
	// hasBullet and bulletSpacing make the builder emit the placeholder ids registered below, so
	// both sides must use the same ids.
	val annotatedString = text.asHTMLWithImage(
		fontSize = fontSize, flags = flags,
		linkStyle = linkStyle, bulletColor = bulletColor,
		hasBullet = (bulletPainter != null), bulletSpacing = bulletSpacing
	)
	// Keys must equal the ids given to appendInlineContent. Each image src gets an imageSize by
	// imageSize placeholder, and repeated urls share one key.
	val inlineContent: MutableMap<String, InlineTextContent> = mutableMapOf()
	// Extract image URLs from the specified text
	val imageUrls = text.extractImageUrls()

	// Create inline contents for the extracted image URLs
	imageUrls.forEach { imageUrl ->
		inlineContent[imageUrl] = InlineTextContent(
			Placeholder(
				width = imageSize,
				height = imageSize,
				placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
			)
		) {
			// Load the image from the URL
			Image(
				painter = rememberAsyncImagePainter(resolveImageUrl(imageUrl)),
				contentDescription = imageUrl,
				modifier = Modifier.fillMaxWidth(),
				colorFilter = imageColorFilter
			)
		}
	}

	// Uses the style's font size when it is specified, otherwise the fontSize parameter. For
	// example, an unspecified style with 14.sp gives a bullet placeholder 14sp wide and 8.4sp
	// tall.
	val bulletSize = style.fontSize.takeOrElse { fontSize }
	// Registered only when a painter is given, which matches the hasBullet = true passed to the
	// builder.
	bulletPainter?.let { painter ->
		inlineContent["customBullet "] = InlineTextContent(
			placeholder = Placeholder(
				width = bulletSize,
				height = bulletSize * 0.6,
				placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
			)
		) {
			Image(
				painter = painter,
				contentDescription = "customBullet ",
				modifier = Modifier.fillMaxWidth()
			)
		}
	}
	// The placeholder reserves the spacing width at bullet height. The spacer inside reuses the
	// number as dp, so 8.sp gives an 8.dp spacer.
	bulletSpacing?.let { spacing ->
		inlineContent["bulletTextSpacing "] = InlineTextContent(
			placeholder = Placeholder(
				width = spacing,
				height = bulletSize,
				placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
			)
		) {
			Spacer(Modifier.width(spacing.value.dp))
		}
	}

	// The default path: plain Text with no tap handling.
	if (disableClick) {
		Text(
			text = annotatedString,
			modifier = modifier,
			textAlign = textAlign,
			overflow = overflow,
			softWrap = softWrap,
			maxLines = maxLines,
			minLines = minLines,
			inlineContent = inlineContent,
			onTextLayout = onTextLayout,
			style = style,
		)
	} else {
		// Looks up url_tag annotations that cover the tapped offset. A tap outside a link does
		// nothing; otherwise the first match's url goes to onClick.
		ClickableTextWithInlineContent(
			text = annotatedString, modifier = modifier, style = style,
			softWrap = softWrap, overflow = overflow, maxLines = maxLines, onTextLayout = onTextLayout,
			onClick = { offset ->
				annotatedString.getStringAnnotations(
					tag = "url_tag",
					start = offset,
					end = offset
				).firstOrNull()?.let {
					onClick(it.item)
				}
			}, inlineContent = inlineContent, textAlign = textAlign,
		)
	}
}

/**
 * @param modifier modifier
 * @param text text
 * @param textColor text color
 * @param textStyle text style
 * @param gradientColors list of colors for the background gradient, [swatch001] is used when empty
 * @param cornerRadius corner radius of the background
 * @param verticalPadding vertical padding around the text
 * @param horizontalPadding horizontal padding around the text
 */
@Composable
@JvmName("TextWithGradientBackground")
fun TextWithGradientBackground(
	modifier: Modifier,
	text: String,
	textColor: Color = swatch001,
	textStyle: TextStyle = bodyMedium,
	gradientColors: List<Color>,
	cornerRadius: Dp = 2.dp,
	verticalPadding: Dp = 1.5.dp,
	horizontalPadding: Dp = 4.dp
) {
	// Copied so that filler colors can be added without changing the caller's list. A gradient
	// needs at least two colors: an empty list becomes two swatch001, and a single color c becomes
	// [c, c], which is a flat fill.
	val gradientColor = gradientColors.toMutableList()
	if (gradientColors.isEmpty()) {
		gradientColor.addAll(listOf(swatch001, swatch001))
	} else if (gradientColors.size == 1) {
		gradientColor.add(gradientColors[0])
	}

	// The background is applied before the padding, so the padding lies inside the rounded
	// gradient.
	Text(
		text = text,
		modifier = modifier.background(
			brush = Brush.horizontalGradient(gradientColor),
			shape = RoundedCornerShape(cornerRadius)
		).padding(horizontal = horizontalPadding, vertical = verticalPadding),
		color = textColor,
		style = textStyle
	)
}

/**
 * Converts HTML into an AnnotatedString. Text is copied into the builder only around bullet and
 * image spans, plus a final tail. index tracks how far into str the text has been copied. Other
 * spans only add styles or annotations at their own start and end.
 */
@Composable
fun String.asHTMLWithImage(
	fontSize: TextUnit, flags: Int, linkStyle: SpanStyle,
	bulletColor: Color = Color.Unspecified,
	hasBullet: Boolean = false, bulletSpacing: TextUnit? = null

): AnnotatedString {

	return buildAnnotatedString {
		val spanned: Spanned = HtmlCompat.fromHtml(this@asHTMLWithImage, flags)
		// Spans of every type are fetched; any type not matched below is ignored.
		val spans = spanned.getSpans(0, spanned.length, Any::class.java)
		val str = spanned.toString()
		var index = 0
		for (span in spans) {
			val spanStart = spanned.getSpanStart(span)
			val spanEnd = spanned.getSpanEnd(span)

			when (span) {
				is RelativeSizeSpan -> {
					// Scaled from the fontSize parameter, not from the surrounding style.
					val spanStyle = span.relativeSizeSpanStyle(fontSize)
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is StyleSpan -> {
					// Null for any style other than bold, italic or bold-italic, so such spans add
					// nothing.
					span.styleSpanStyle()?.let {
						addStyle(it, spanStart, spanEnd)
					}
				}

				is UnderlineSpan -> {
					val spanStyle = span.underlineSpanStyle()
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is ForegroundColorSpan -> {
					val spanStyle = span.foregroundSpanStyle()
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is TypefaceSpan -> {
					// Null when the family is not found in the system font configuration.
					span.typefaceSpanStyle()?.let {
						addStyle(it, spanStart, spanEnd)
					}
				}

				is StrikethroughSpan -> {
					val spanStyle = span.strikethroughSpanStyle()
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is SuperscriptSpan -> {
					val spanStyle = span.superscriptSpanStyle()
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is SubscriptSpan -> {
					val spanStyle = span.subscriptSpanStyle()
					addStyle(spanStyle, spanStart, spanEnd)
				}

				is URLSpan -> {
					val url = span.url
					// The url is stored under url_tag, the tag HtmlTextTB looks up when a tap
					// arrives.
					addStringAnnotation("url_tag", url, spanStart, spanEnd)
					addStyle(linkStyle, spanStart, spanEnd)
				}

				is BulletSpan -> {
					try {
						// If the cursor or the span start lies outside str, this bullet is
						// skipped. index stays unchanged, so the skipped text is copied later.
						if (index !in str.indices || spanStart !in str.indices) {
							continue
						}
						// Copies the text between the last copied position and this bullet. Then
						// come the marker, the optional spacer and the bulleted text.
						append(str.substring(index, spanStart))
						if (hasBullet) {
							// Uses the id HtmlTextTB registers when a bulletPainter is given; a
							// plain space follows it.
							appendInlineContent(id = "customBullet ", "customBullet ")
							append(" ")
						} else {
							withStyle(
								SpanStyle(
									color = bulletColor,
								)
							) {
								// The default marker is a fixed character plus a space, colored
								// with bulletColor.
								append("\u25CF ")
							}
						}
						if (bulletSpacing != null) {
							appendInlineContent(
								id = "bulletTextSpacing ",
								"bulletTextSpacing "
							)
						}
						append(str.substring(spanStart, spanEnd))
					} catch (e: Exception) {
						// On failure the cursor stays where it was, so the trailing append
						// continues from there.
						continue
					}
					try {
						// A 6sp line break separates items. It is left out only when this bullet
						// is the last span fetched; three bullets at the end give two breaks.
						if (span != spans.last()) {
							withStyle(
								SpanStyle(
									fontSize = 6.sp
								)
							) {
								append("\n")
							}

						}
					} catch (e: Exception) {
						// The separating line break is skipped on failure
					}
					// Moving index to spanEnd stops the bulleted text from being appended a second
					// time.
					index = spanEnd
				}

				is ImageSpan -> {
					// Copies the text before the image, then a placeholder whose id is the image
					// source, which HtmlTextTB uses as its inline content key.
					append(str.substring(index, spanStart))
					val id = span.source
					// An image with no source gets no placeholder, but its range is still skipped
					// because index still moves to spanEnd.
					if (id != null) {
						appendInlineContent(id, id)
					}
					index = spanEnd
				}

			}
		}
		// Copies whatever follows the last bullet or image. When index equals str.length, or str
		// is empty, nothing is added.
		if (index in 0..str.length - 1) {
			append(str.substring(index))
		}
	}
}


/**
 * Function to match <img> tags and extract the URL from the "src" attribute
 */
fun String.extractImageUrls(): List<String> {
	// Urls are returned in document order, and repeated urls are kept.
	val imageUrls = mutableListOf<String>()
	// Group 1 captures the src value inside single or double quotes. For example, <img class="x"
	// src='a.png'> yields a.png.
	val pattern = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>"

	// Create a Pattern object
	val r = java.util.regex.Pattern.compile(pattern)

	// Now create a matcher object
	val m = r.matcher(this)
	while (m.find()) {
		val imageUrl = m.group(1) // Extract the url from the <img> tag
		if (imageUrl != null) {
			imageUrls.add(imageUrl)
		}
	}
	return imageUrls
}

@Composable
fun linkTextColor(): Color {
	// Creates a TextView from the current context only to read the default link color of its
	// theme.
	return Color(LocalContext.current.let { TextView(it) }.linkTextColors.defaultColor)
}

fun ForegroundColorSpan.foregroundSpanStyle(): SpanStyle {
	return SpanStyle(color = Color(foregroundColor))
}

fun StrikethroughSpan.strikethroughSpanStyle(): SpanStyle {
	return SpanStyle(textDecoration = TextDecoration.LineThrough)
}

fun SubscriptSpan.subscriptSpanStyle(): SpanStyle {
	return SpanStyle(baselineShift = BaselineShift.Subscript)
}

fun SuperscriptSpan.superscriptSpanStyle(): SpanStyle {
	return SpanStyle(baselineShift = BaselineShift.Superscript)
}

fun UnderlineSpan.underlineSpanStyle(): SpanStyle {
	return SpanStyle(textDecoration = TextDecoration.Underline)
}

fun RelativeSizeSpan.relativeSizeSpanStyle(
	fontSize: TextUnit
): SpanStyle {
	// For example, 14sp with sizeChange 1.25 gives 17.5sp.
	return SpanStyle(fontSize = (fontSize.value * sizeChange).sp)
}

fun StyleSpan.styleSpanStyle(): SpanStyle? {
	return when (style) {
		Typeface.BOLD -> {
			SpanStyle(fontWeight = FontWeight.Bold)
		}

		Typeface.ITALIC -> {
			SpanStyle(fontStyle = FontStyle.Italic)
		}

		Typeface.BOLD_ITALIC -> {
			SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
		}

		else -> null
	}
}

/**
 * Maps the span's family to a system font. Each call reads the platform font configuration text
 * and takes that family's block up to </family>. It then takes the file name of the block's
 * weight-400 normal font and loads it from /system/fonts.
 */
fun TypefaceSpan.typefaceSpanStyle(): SpanStyle? {
	var fontFamily: FontFamily? = null
	val fontsConfiguration = "/system/etc/fonts.xml" // File describing font families
	val fontSetup: String = File(fontsConfiguration).readText()
	if (fontSetup.contains("<family name=\"" + family)) {
		// Only the first block whose name starts with the family string is used.
		val mainSetup = fontSetup.substringAfter(
			"<family name=\"" + family
		)
		val fontFamilyContent =
			mainSetup.substringBefore("</family>")
		// This picks the weight 400 normal font. If that tag is absent, no style is added.
		if (!fontFamilyContent.contains("<font weight=\"400\" style=\"normal\">")) return null
		val fontName = fontFamilyContent
			.substringAfter("<font weight=\"400\" style=\"normal\">")
			.substringBefore("</font>")
		// For example, a block holding <font weight="400" style="normal">X.ttf</font> loads
		// /system/fonts/X.ttf.
		val typefacex = Typeface
			.createFromFile("/system/fonts/$fontName")
		fontFamily = FontFamily(typefacex)
		return SpanStyle(fontFamily = fontFamily)
	}
	return null
}
