package com.dorvetix.front.screens.home.countries.mapa

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dorvetix.R

/**
 * Draws a triangle pointing down that fills the view bounds. Only the two slanted sides get the
 * border; the top edge is filled but never stroked.
 */
internal class TriangleChevronView : View {

    private var fillPaint: Paint? = null                  // Pintura para el fondo
    private var strokePaint: Paint? = null                // Pintura para el borde
    private var trianglePath: Path? = null                // Camino que define el triángulo

    /**
     * Inicializa las propiedades de la vista desde los atributos XML y la configuración de pinturas.
     */
    private fun init(attrs: AttributeSet?) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        trianglePath = Path()

        // Si se proporcionan atributos, leer los colores del fondo y del borde
        if (attrs != null) {
            // Indexes 0 and 1 are read as fill and stroke colors, so they must match the attribute
            // positions inside this styleable.
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleChevronView)

            // Obtener valores de los atributos
            val fillColor = typedArray.getColor(
                0,
                Color.WHITE // Valor por defecto
            )
            val strokeColor = typedArray.getColor(
                1,
                Color.parseColor("#006D5C") // Valor por defecto
            )

            // The TypedArray must not be read after recycle, so both colors are copied out first.
            typedArray.recycle()

            // Asignar colores a las pinturas
            fillPaint!!.color = fillColor
            strokePaint!!.color = strokeColor
        } else {
            // Valores por defecto si no hay atributos
            fillPaint!!.color = Color.WHITE
            strokePaint!!.color = Color.parseColor("#006D5C")
        }

        // Configuración de las pinturas
        fillPaint!!.style = Paint.Style.FILL

        strokePaint!!.style = Paint.Style.STROKE
        // The stroke is centered on each line, so near the view edges part of this 3px width falls
        // outside the bounds and is clipped.
        strokePaint!!.strokeWidth = 3f // Grosor del borde de las líneas
    }

    /**
     * Método de dibujo principal, se sobrescribe para definir el comportamiento personalizado del componente.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Obtener las dimensiones actuales de la vista
        val width = width
        val height = height

        // Definir el triángulo que apunta hacia abajo
        trianglePath!!.reset()
        trianglePath!!.moveTo(0f, 0f) // Punto superior izquierdo
        trianglePath!!.lineTo(width.toFloat(), 0f) // Punto superior derecho
        trianglePath!!.lineTo(width.toFloat() / 2f, height.toFloat()) // Punto central inferior
        trianglePath!!.close() // Cerrar el triángulo

        // Dibujar el triángulo con el color de fondo
        canvas.drawPath(trianglePath!!, fillPaint!!)

        // Dibujar el borde del triángulo
        canvas.drawLine(0f, 0f, width.toFloat() / 2f, height.toFloat(), strokePaint!!)
        // This mirrors the left side. Together they outline the two sides that meet at the bottom
        // point.
        canvas.drawLine((width).toFloat(), 0f, width.toFloat() / 2f, height.toFloat(), strokePaint!!)
    }

    // Métodos públicos para actualizar colores dinámicamente
    fun setFillColor(color: Int) {
        fillPaint!!.color = color
        // The new color shows only after a redraw, hence the invalidate.
        invalidate()  // Redibujar la vista
    }

    fun setStrokeColor(color: Int) {
        strokePaint!!.color = color
        invalidate()  // Redibujar la vista
    }

    constructor(context: Context) : super(context) {
        init(null)  // Inicializar la vista con las pinturas por defecto
    }

    /**
     * This is the constructor used when inflating from XML. Both constructors run init, so the
     * paints and path are non-null before any draw or setter call.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)  // Inicializar la vista con las pinturas y atributos XML
    }
}
