package com.dorvetix.front.auxviews.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.dorvetix.R
import java.util.concurrent.Executors

class CollapsibleLayout : LinearLayout, View.OnClickListener {

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var onCollapsibleListener: OnCollapsibleListener? = null
    private var isCollapsed: Boolean = false
    private var collapsibleView: View? = null
    private var collapsibleLayoutId: Int? = null
    private var iconDrawableOpenId = 0
    private var iconDrawableClosedId = 0
    private var startCollapsed = false
    private var animationOpenId = 0
    private var animationCloseId = 0
    private var contentAnimationOpen: Animation? = null
    private var contentAnimationClose: Animation? = null
    private var iconAnimationOpen: Animation? = null
    private var iconAnimationClose: Animation? = null
    private var innerLinearLayout: LinearLayout? = null
    private var animating = false

    fun setOnCollapsibleListener(onCollapsibleListener: OnCollapsibleListener?) {
        this.onCollapsibleListener = onCollapsibleListener
    }

    interface OnCollapsibleListener {
        fun onCollapsibleOpened(collapsibleLayout: CollapsibleLayout)
        fun onCollapsibleClosed(collapsibleLayout: CollapsibleLayout)
    }

    private object TypefaceCache {
        private val cache = mutableMapOf<String, Typeface>()

        fun get(context: Context, fontFamily: String, style: Int): Typeface {
            val key = "$fontFamily-$style"
            // The key combines family and style, for example "sans-serif-1" for bold. The cache is
            // shared by every instance.
            return cache.getOrPut(key) {
                Typeface.create(fontFamily, style)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CollapsibleLayout,
            0,
            0
        )

        // --- Obtener todos los atributos MIENTRAS el TypedArray está abierto ---
        val title = typedArray.getString(R.styleable.CollapsibleLayout_cl_title)
        iconDrawableOpenId = typedArray.getResourceId(R.styleable.CollapsibleLayout_cl_iconDrawableOpenId, -1)
        iconDrawableClosedId = typedArray.getResourceId(R.styleable.CollapsibleLayout_cl_iconDrawableClosedId, -1)
        val iconTintColor = typedArray.getColor(R.styleable.CollapsibleLayout_cl_iconTintColor, 0) // 0 si no está definido
        // The 18 fallback is in pixels and is applied as COMPLEX_UNIT_PX, so it doesn't scale with
        // density.
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.CollapsibleLayout_cl_titleSize, 18).toFloat() // Default a 18 px si no está
        val titleStyle = typedArray.getInt(R.styleable.CollapsibleLayout_cl_titleStyle, Typeface.NORMAL) // Default a NORMAL
        val titleFontFamily = typedArray.getString(R.styleable.CollapsibleLayout_cl_titleFontFamily)
        val titleColor = typedArray.getColor(R.styleable.CollapsibleLayout_cl_titleColor, -1) // -1 si no está definido
        val titleBottomMargin = typedArray.getDimensionPixelSize(R.styleable.CollapsibleLayout_cl_titleBottomMargin, 0)

        animationOpenId = typedArray.getResourceId(R.styleable.CollapsibleLayout_cl_animationOpenId, 0) // Default a 0 si no está
        animationCloseId = typedArray.getResourceId(R.styleable.CollapsibleLayout_cl_animationCloseId, 0) // Default a 0 si no está
        collapsibleLayoutId = typedArray.getResourceId(R.styleable.CollapsibleLayout_cl_collapsibleLayoutId, 0)

        startCollapsed = typedArray.getBoolean(R.styleable.CollapsibleLayout_cl_startCollapsed, true)
        // --- Todos los atributos XML están leídos y almacenados en variables miembro temporales y miembros finales ---
        typedArray.recycle() // ¡Ahora sí, recicla!

        // --- Crear vistas y configurarlas ---
        orientation = HORIZONTAL

        innerLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // A width of 0 with weight 1 gives the title column all remaining width, so the icon stays
        // at its natural size at the end.
        addView(innerLinearLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        // Configurar TitleView
        titleView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin =
                    titleBottomMargin // Margen inferior desde atributo
            }
            text = title // Texto desde atributo
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)                 // Tamaño desde atributo (ya en px)
            // -1 is treated as "not set". Opaque white has the same int value, so it is treated as
            // "not set" as well.
            if (titleColor != -1) {
                setTextColor(titleColor)
            }
        }
        innerLinearLayout!!.addView(titleView)

        iconView = IconImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // The first icon follows startCollapsed before any state is applied.
            setImageResource(if (startCollapsed) iconDrawableClosedId else iconDrawableOpenId)
            if (iconTintColor != 0) {
                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(iconTintColor)
                )
            }
            // Tapping the icon and tapping the whole layout both go to onClick, which toggles with
            // animation whatever view was tapped.
            setOnClickListener(this@CollapsibleLayout) // Click en el icono
        }
        addView(iconView)

        setTitleStyleOptimized(titleFontFamily, titleStyle)
        setOnClickListener(this)
        prepareResourcesAsync()

    }

    /**
     * Prepara las animaciones del icono de forma asíncrona en un hilo aparte.
     */
    private fun prepareResourcesAsync() {
        // Carga las animaciones fuera del hilo principal
        val executor = Executors.newSingleThreadExecutor()
        // Icon animations load on a background thread and are assigned on the UI thread through
        // post. Until that runs, both are null and animated toggles skip the icon animation.
        executor.execute {
            val tempIconAnimationOpen =
                if (animationOpenId != 0) AnimationUtils.loadAnimation(context, animationOpenId) else null
            val tempIconAnimationClose =
                if (animationCloseId != 0) AnimationUtils.loadAnimation(context, animationCloseId) else null
            // Asigna los resultados en el hilo principal
            post {
                iconAnimationOpen = tempIconAnimationOpen
                iconAnimationClose = tempIconAnimationClose
            }
        }
        executor.shutdown()
    }

    /**
     * Carga las animaciones lazy si aún no se han cargado.
     */
    private fun loadAnimationsIfNeeded() {
        // Content animations are created once and reused for every toggle. Each one carries the
        // listener that sets the final visibility.
        if (contentAnimationOpen == null) {
            contentAnimationOpen =
                AnimationUtils.loadAnimation(context, R.anim.collapse_content_open)
                    .apply { setAnimationListener(createAnimationListener(View.VISIBLE)) }
        }
        if (contentAnimationClose == null) {
            contentAnimationClose =
                AnimationUtils.loadAnimation(context, R.anim.collapse_content_close)
                    .apply { setAnimationListener(createAnimationListener(View.GONE)) }
        }
    }

    // --- OPTIMIZACIÓN: Función para manejar Typeface de forma eficiente ---
    private fun setTitleStyleOptimized(fontFamily: String?, style: Int) {
        if (fontFamily == null) {
            titleView?.setTypeface(Typeface.defaultFromStyle(style))
        } else {
            // Usar un caché simple para evitar recrear Typeface objects
            val cachedTypeface = TypefaceCache.get(context, fontFamily, style)
            titleView?.setTypeface(cachedTypeface)
        }
    }

    /**
     * Resolved once and cached. findViewById searches only this layout's own hierarchy.
     */
    private fun getCollapsibleView(): View? {
        if (collapsibleView == null) {
            collapsibleLayoutId?.let { collapsibleView = findViewById(it) }
        }
        return collapsibleView
    }

    /**
     * Actualiza el estado visual del icono (rotación/imagen).
     */
    private fun updateIconState(isClosing: Boolean, animated: Boolean) {
        if (animated) {
            val animation = if (isClosing) iconAnimationClose else iconAnimationOpen
            if (animation != null) {
                iconView?.startAnimation(animation)
            } else {
                iconView?.setImageResource(if (isClosing) iconDrawableClosedId else iconDrawableOpenId)
            }
        } else {
            iconView?.setImageResource(if (isClosing) iconDrawableClosedId else iconDrawableOpenId)
        }
    }

    /**
     * Notifica a los listeners sobre el cambio de estado.
     */
    private fun notifyListenerOfStateChange(isClosed: Boolean) {
        if (isClosed) {
            onCollapsibleListener?.onCollapsibleClosed(this@CollapsibleLayout)
        } else {
            onCollapsibleListener?.onCollapsibleOpened(this@CollapsibleLayout)
        }
    }

    /**
     * Configura el drawable del icono sin necesidad de especificar un color.
     * Este método llama a la versión sobrecargada `setIconDrawable` con un color por defecto (0).
     *
     * @param id El ID del recurso drawable.
     */
    fun setIconDrawable(id: Int) {
        setIconDrawable(id, 0) // Llama a la versión con el color por defecto (0 = no cambiar el tinte actual)
    }

    /**
     * Configura el drawable del icono y aplica opcionalmente un color de tinte.
     *
     * @param id El ID del recurso drawable.
     * @param tintColor El color a aplicar si es diferente de 0.
     */
    fun setIconDrawable(id: Int, tintColor: Int) {
        // -1 leaves the current icon and tint unchanged.
        if (id != -1) {
            iconView?.setImageResource(id)
            // A tint of 0 leaves the current tint in place, so a fully transparent tint can't be
            // set this way.
            if (tintColor != 0) { // Asume que 0 significa "no aplicar tinte específico"
                iconView?.let { ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(tintColor)) }
            }
        }
    }

    /**
     * Establece el texto para la vista del título.
     *
     * @param text El nuevo texto a mostrar como título.
     */
    fun setTitleText(text: String?) {
        titleView?.text = text
    }

    /**
     * Establece el tamaño de la fuente para el texto del título.
     *
     * @param size El tamaño de la fuente en píxeles (PX). Si necesitas SP, conviértelo primero.
     */
    fun setTitleSize(size: Float) {
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Establece el estilo y la familia de fuente para el texto del título.
     *
     * @param fontFamily El nombre de la familia de fuente, o null para la fuente por defecto.
     * @param style El estilo de la fuente (por ejemplo, Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC).
     */
    fun setTitleStyle(fontFamily: String?, style: Int) {
        setTitleStyleOptimized(fontFamily, style)
    }

    /**
     * Establece el color del texto del título.
     *
     * @param color El color ARGB a aplicar al texto.
     */
    fun setTitleColor(color: Int) {
        titleView?.setTextColor(color)
    }

    /**
     * Establece la vista colapsable y configura su estado inicial.
     *
     * @param collapsibleView La vista que se colapsará/expandirá.
     * @param collapsed Si es true, la vista se cierra inicialmente (sin animación). Si es false, se abre.
     */
    fun setCollapsibleView(collapsibleView: View?, collapsed: Boolean) {
        // A null view is ignored and the current one stays.
        if (collapsibleView != null) {
            // Remover la vista anterior asociada a innerLinearLayout si existe
            this.collapsibleView?.let { oldView ->
                innerLinearLayout?.removeView(oldView)
            }
            // Asegurar que la nueva vista no esté ya vinculada a otro padre
            (collapsibleView.parent as? ViewGroup)?.removeView(collapsibleView)
            // Actualizar la referencia de la vista colapsable
            this.collapsibleView = collapsibleView
            // Añadir la nueva vista a innerLinearLayout
            innerLinearLayout?.addView(collapsibleView)
            // Establecer el estado inicial de la vista colapsable sin animación
            if (collapsed) {
                // Applied without animation. If isCollapsed already equals the requested state,
                // close/open returns early and the new view keeps its own visibility.
                close(false)
            } else {
                open(false)
            }
        }
    }

    /**
     * Returns an empty string when there is no title view.
     */
    val title: String
        get() = titleView?.text?.toString() ?: ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The XML content lookup is skipped in the layout editor.
        if (isInEditMode) return
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself on the first layout pass, so the XML-declared content is resolved
                // once per attach rather than on every layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Only resolves the XML id when no view was set through setCollapsibleView, so a
                // view set in code is never replaced.
                if (collapsibleView == null && collapsibleLayoutId != null) {
                    // Starts from the opposite of startCollapsed so the close/open call inside
                    // setCollapsibleView isn't dropped by its "already in that state" guard. For
                    // example, with startCollapsed true, isCollapsed becomes false, so
                    // close(false) runs and hides the content.
                    isCollapsed = !startCollapsed // Inicialmente el estado es el opuesto para forzar la configuración
                    getCollapsibleView()?.let { foundView ->
                        setCollapsibleView(foundView, startCollapsed)
                    }
                }
            }
        })
    }

    override fun onClick(v: View) {
        toggle(true)
    }

    fun toggle(animated: Boolean) {
        if (isCollapsed) open(animated) else close(animated)
    }

    /**
     * Cierra el layout colapsable, opcionalmente con una animación.
     */
    fun close(animated: Boolean) {
        // Si ya está cerrado O si está animándose, ignoramos la orden
        if (isCollapsed || animating) return

        loadAnimationsIfNeeded()
        getCollapsibleView()?.let { view ->
            if (animated) {
                contentAnimationClose?.let { view.startAnimation(it) }
            } else {
                view.visibility = View.GONE
            }
        }
        updateIconState(true, animated)
        // The state flips and the listener is notified right away, before an animated close
        // finishes.
        isCollapsed = true
        notifyListenerOfStateChange(true)
    }

    /**
     * Restaura el estado seguro para que la vista pueda ser reciclada.
     */
    fun prepareForReuse() {
        // If a recycled view's animation was cut off, onAnimationEnd never ran and animating
        // stayed true. Every later open/close would then be ignored until this resets it.
        animating = false // Forzamos el freno a 'false' para permitir el próximo 'close'
    }
    /**
     * Abre el layout colapsable, opcionalmente con una animación.
     */
    fun open(animated: Boolean) {
        if (!isCollapsed || animating) return // Si ya está abierto o animándose, se ignora
        loadAnimationsIfNeeded()
        getCollapsibleView()?.let { view ->
            if (animated) {
                // A GONE view isn't drawn, so its animation would never start. It must be visible
                // before startAnimation.
                view.visibility = View.VISIBLE
                contentAnimationOpen?.let { view.startAnimation(it) }
            } else {
                view.visibility = View.VISIBLE
            }
        }
        updateIconState(false, animated)
        isCollapsed = false
        notifyListenerOfStateChange(false)
    }


    /**
     * Crea un listener de animación.
     * Esta función helper elimina la repetición de código.
     */
    private fun createAnimationListener(targetVisibility: Int): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // While this flag is true, open and close return early, so a toggle during an
                // animation is ignored.
                animating = true // -> ¡INICIA LA ANIMACIÓN!
                // Hacer visible ANTES si es necesario
                if (targetVisibility == View.VISIBLE) {
                    getCollapsibleView()?.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                animating = false // -> ¡TERMINA LA ANIMACIÓN!
                // La animación de cierre terminó, pon visibilidad GONE.
                if (targetVisibility == View.GONE) {
                    // An Animation doesn't change visibility, so without this the content would
                    // stay visible after the close animation.
                    getCollapsibleView()?.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                // No se usa
            }
        }
    }

    private inner class IconImageView(context: Context) : AppCompatImageView(context) {

        override fun onAnimationEnd() {
            super.onAnimationEnd()
            // The icon's drawable is only swapped here, when the icon animation ends. isCollapsed
            // was already updated by close/open, so the drawable matches the new state.
            setImageResource(if (isCollapsed) iconDrawableClosedId else iconDrawableOpenId)
        }
    }
}
