// Stand-in for Readium kotlin-toolkit's EpubNavigatorFragment (org.readium.r2.navigator.epub), which
// the registry does not serve. Own code, written from the app's calls.
//
// Plain form: one page per reading-order resource in a ViewPager ([resourcePager]); a page shows the
// resource's text (with its images) in a scrolling TextView. Decorations are spans over the text found
// by the locator's quoted text. Theme, colours, font family/size/weight, margins, publisher styles,
// text normalization, image filter and reading direction apply; scroll, columns, vertical text and
// language have no visible effect in this plain view.
package org.readium.r2.navigator.epub

import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.rangeIn

class EpubNavigatorFragment internal constructor(
    private val publication: Publication,
    private val initialLocator: Locator?,
    initialPreferences: EpubPreferences,
    private val listener: Listener?,
    private val paginationListener: PaginationListener?,
    private val configuration: Configuration,
) : Fragment(), VisualNavigator, DecorableNavigator, Configurable<EpubSettings, EpubPreferences> {

    /** Told about the navigator's events; nothing is required. */
    interface Listener

    /** Told when a page shows and when its content has loaded. */
    interface PaginationListener {
        fun onPageChanged(pageIndex: Int, totalPages: Int, locator: Locator) {}
        fun onPageLoaded() {}
    }

    /** Built as `Configuration { ... }`; [decorationTemplates] say how each decoration style is drawn. */
    class Configuration(build: Configuration.() -> Unit = {}) {
        /** Spans to set over the decorated text, by style class. */
        val decorationTemplates: MutableMap<Class<out Decoration.Style>, (Decoration.Style) -> List<CharacterStyle>> =
            mutableMapOf()

        init {
            build()
        }
    }

    private val readingOrder = publication.readingOrder
    private val defaults = EpubSettings(language = publication.language)

    private val _settings = MutableStateFlow(initialPreferences.toSettings(defaults))
    override val settings: StateFlow<EpubSettings> get() = _settings

    private val _currentLocator = MutableStateFlow(
        initialLocator ?: readingOrder.firstOrNull()?.let { publication.locatorFromLink(it) } ?: Locator("", "")
    )
    override val currentLocator: StateFlow<Locator> get() = _currentLocator

    /** The pager holding one page per resource of the reading order. */
    lateinit var resourcePager: ViewPager
        private set

    /** Number of pages in each resource (one each here). */
    val totalBookPages: List<Int> get() = List(readingOrder.size) { 1 }

    override val isRightToLeft: Boolean get() = settings.value.readingProgression == ReadingProgression.RTL

    private class Page(val scroll: ScrollView, val text: TextView) {
        var content: Spanned? = null
        var decorated: List<Pair<IntRange, Pair<Decoration, String>>> = emptyList()
        var pendingOffset: Int? = null
    }

    private val pages = mutableMapOf<Int, Page>()
    private val decorations = linkedMapOf<String, List<Decoration>>()
    private val decorationListeners = mutableMapOf<String, MutableList<DecorableNavigator.Listener>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resourcePager = ViewPager(requireContext()).apply {
            id = View.generateViewId()
            adapter = ResourceAdapter()
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val locator = publication.locatorFromLink(readingOrder[position])
                    _currentLocator.value = locator
                    // Always reports page 0 of 1 because a resource is one scrolling page, whereas
                    // Readium reports the position among the resource's paginated pages.
                    if (pages[position]?.content != null) paginationListener?.onPageChanged(0, 1, locator)
                }
            })
        }
        return resourcePager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySettings()
        // a read-along book (argument IS_FROM_READ_ALONG) opens at the start of its text, past its front pages
        if (initialLocator == null && arguments?.getBoolean("IS_FROM_READ_ALONG") == true) {
            publication.landmarks.firstOrNull { "bodymatter" in it.rels }?.let { _currentLocator.value = publication.locatorFromLink(it) }
        }
        go(_currentLocator.value)
    }

    private inner class ResourceAdapter : PagerAdapter() {
        override fun getCount(): Int = readingOrder.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val text = TextView(container.context).apply {
                setTextIsSelectable(false)
                setOnTouchListener { v, event -> onTextTouched(position, v as TextView, event) }
            }
            val scroll = ScrollView(container.context).apply {
                isFillViewport = true
                addView(text, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val page = Page(scroll, text)
            pages[position] = page
            container.addView(scroll)
            style(page)
            viewLifecycleOwner.lifecycleScope.launch {
                val href = readingOrder[position].href
                val content = withContext(Dispatchers.IO) { publication.spanned(href, imageGetter(href)) }
                if (pages[position] !== page) return@launch
                page.content = content
                render(position)
                page.pendingOffset?.let { scrollTo(page, it) }
                if (position == resourcePager.currentItem) {
                    paginationListener?.onPageLoaded()
                    paginationListener?.onPageChanged(0, 1, _currentLocator.value)
                }
            }
            return scroll
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            if (pages[position]?.scroll === obj) pages.remove(position)
        }
    }

    private fun imageGetter(href: String) = Html.ImageGetter { source ->
        val base = href.substringBeforeLast('/', "")
        val path = ArrayList<String>()
        (if (base.isEmpty()) source else "$base/$source").split('/').forEach {
            when (it) {
                "", "." -> {}
                ".." -> if (path.isNotEmpty()) path.removeAt(path.size - 1)
                else -> path += it
            }
        }
        val bytes = publication.read(path.joinToString("/")) ?: return@ImageGetter null
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@ImageGetter null
        BitmapDrawable(resources, bitmap).apply {
            val width = resources.displayMetrics.widthPixels.coerceAtLeast(1)
            val scale = (width.toFloat() / bitmap.width.coerceAtLeast(1)).coerceAtMost(1f * resources.displayMetrics.density)
            setBounds(0, 0, (bitmap.width * scale).roundToInt(), (bitmap.height * scale).roundToInt())
        }
    }

    /** Sets the page's text: the resource as styled by the settings, plus the decorations. */
    private fun render(position: Int) {
        val page = pages[position] ?: return
        val content = page.content ?: return
        val s = settings.value
        val text = SpannableStringBuilder(content)
        fun strip(type: Class<*>) = text.getSpans(0, text.length, type).forEach { text.removeSpan(it) }
        if (!s.publisherStyles) {
            listOf(ForegroundColorSpan::class.java, BackgroundColorSpan::class.java, RelativeSizeSpan::class.java,
                AbsoluteSizeSpan::class.java, TypefaceSpan::class.java).forEach(::strip)
        }
        if (s.textNormalization) listOf(StyleSpan::class.java, UnderlineSpan::class.java).forEach(::strip)
        val filter = when (s.imageFilter) {
            ImageFilter.INVERT -> ColorMatrixColorFilter(ColorMatrix(floatArrayOf(
                -1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)))
            ImageFilter.DARKEN -> ColorMatrixColorFilter(ColorMatrix().apply { setScale(0.6f, 0.6f, 0.6f, 1f) })
            null -> null
        }
        text.getSpans(0, text.length, ImageSpan::class.java).forEach { it.drawable?.colorFilter = filter }

        val plain = content.toString()
        val href = readingOrder[position].href
        val found = mutableListOf<Pair<IntRange, Pair<Decoration, String>>>()
        for ((group, list) in decorations) {
            for (decoration in list) {
                if (decoration.locator.href.substringBefore('#') != href) continue
                val range = decoration.locator.rangeIn(plain) ?: continue
                found += range to (decoration to group)
                spansFor(decoration.style).forEach {
                    text.setSpan(it, range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        page.decorated = found
        page.text.text = text
    }

    private fun spansFor(style: Decoration.Style): List<CharacterStyle> {
        configuration.decorationTemplates[style.javaClass]?.let { return it(style) }
        return when (style) {
            is Decoration.Style.Highlight -> listOf(BackgroundColorSpan((style.tint and 0x00FFFFFF) or 0x66000000))
            else -> emptyList()
        }
    }

    private fun onTextTouched(position: Int, view: TextView, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || event.eventTime - event.downTime > 500) return false
        val offset = view.getOffsetForPosition(event.x, event.y)
        val page = pages[position] ?: return false
        for ((range, hit) in page.decorated.asReversed()) {
            if (offset !in range) continue
            val event2 = DecorableNavigator.OnActivatedEvent(hit.first, hit.second)
            if (decorationListeners[hit.second].orEmpty().any { it.onDecorationActivated(event2) }) return true
        }
        return false
    }

    private fun style(page: Page) {
        val s = settings.value
        val density = resources.displayMetrics.density
        page.scroll.setBackgroundColor(s.backgroundColor.int)
        page.text.setTextColor(s.textColor.int)
        page.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (18 * s.fontSize).toFloat())
        page.text.typeface = Typeface.create(s.fontFamily?.name, if (s.fontWeight >= 1.5) Typeface.BOLD else Typeface.NORMAL)
        val margin = (16 * density * s.pageMargins).roundToInt()
        page.text.setPadding(margin, margin, margin, margin)
    }

    private fun applySettings() {
        if (!::resourcePager.isInitialized) return
        resourcePager.setBackgroundColor(settings.value.backgroundColor.int)
        resourcePager.layoutDirection = if (isRightToLeft) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        pages.forEach { (position, page) -> style(page); render(position) }
    }

    override fun submitPreferences(preferences: EpubPreferences) {
        _settings.value = preferences.toSettings(defaults)
        applySettings()
    }

    override suspend fun applyDecorations(decorations: List<Decoration>, group: String) {
        this.decorations[group] = decorations
        pages.keys.toList().forEach { render(it) }
    }

    override fun addDecorationListener(group: String, listener: DecorableNavigator.Listener) {
        decorationListeners.getOrPut(group) { mutableListOf() } += listener
    }

    override fun go(locator: Locator, animated: Boolean): Boolean {
        // The fragment after '#' is ignored and only the quoted text or the progression places the
        // view, whereas Readium also scrolls to the element that the fragment names.
        val index = readingOrder.indexOfFirst { it.href == locator.href.substringBefore('#') }
        if (index < 0 || !::resourcePager.isInitialized) return false
        if (resourcePager.currentItem != index) resourcePager.setCurrentItem(index, animated)
        _currentLocator.value = locator
        val text = publication.text(readingOrder[index].href)
        val offset = locator.rangeIn(text)?.first
            ?: locator.locations.progression?.let { (it * text.length).roundToInt() } ?: 0
        val page = pages[index]
        if (page?.content != null) scrollTo(page, offset) else page?.pendingOffset = offset
        if (page == null) resourcePager.post { pages[index]?.let { if (it.content != null) scrollTo(it, offset) else it.pendingOffset = offset } }
        return true
    }

    private fun scrollTo(page: Page, offset: Int) {
        page.pendingOffset = null
        page.text.post {
            val layout = page.text.layout ?: return@post
            val line = layout.getLineForOffset(offset.coerceIn(0, page.text.text.length))
            page.scroll.scrollTo(0, layout.getLineTop(line) + page.text.paddingTop)
        }
    }

    override fun goForward(animated: Boolean): Boolean {
        if (!::resourcePager.isInitialized || resourcePager.currentItem >= readingOrder.size - 1) return false
        // This jumps a whole resource, whereas Readium's goForward first turns one screen within
        // the current resource.
        return go(publication.locatorFromLink(readingOrder[resourcePager.currentItem + 1]), animated)
    }

    override fun goBackward(animated: Boolean): Boolean {
        if (!::resourcePager.isInitialized || resourcePager.currentItem <= 0) return false
        return go(publication.locatorFromLink(readingOrder[resourcePager.currentItem - 1]), animated)
    }

    override suspend fun firstVisibleElementLocator(): Locator? {
        if (!::resourcePager.isInitialized || readingOrder.isEmpty()) return null
        val index = resourcePager.currentItem
        val page = pages[index] ?: return null
        val length = page.content?.length ?: return null
        val layout = page.text.layout
        val offset = if (layout == null) 0
        else layout.getLineStart(layout.getLineForVertical((page.scroll.scrollY - page.text.paddingTop).coerceAtLeast(0)))
        // Gives the resource's locator with a progression taken from the first visible line,
        // whereas Readium locates the first visible element, with its text and CSS selector.
        return publication.locatorFromLink(readingOrder[index])
            .copyWithLocations(progression = offset.toDouble() / length.coerceAtLeast(1))
    }
}
