/*
 * Wraps three AppBarLayout.ScrollingViewBehavior callbacks (layout, measure and dependent-view
 * change) in try/catch for IllegalArgumentException. When one of them fails it logs a warning
 * instead of crashing. A failed layout falls back to performBasicLayout, which places the child
 * just below the first AppBarLayout among the parent's direct children. Failed measure and
 * dependency callbacks return false. Exceptions of any other type from the superclass still
 * propagate to the caller.
 */
package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

/**
 * Behavior seguro que evita errores durante el layout de jerarquía de vistas
 * que puede ser inconsistente
 */
public class SafeScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * This tag is used for every warning and error logged by this behavior.
     */
    private static final String TAG = "SafeScrollingViewBehavior";

    public SafeScrollingViewBehavior() {
        super();
    }

    public SafeScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent,
                                @NonNull View child,
                                int layoutDirection) {
        // Only IllegalArgumentException is caught here. Any other exception from the superclass
        // layout still reaches CoordinatorLayout.
        try {
            // Intento principal utilizando el comportamiento estándar
            return super.onLayoutChild(parent, child, layoutDirection);
        } catch (IllegalArgumentException e) {
            // Error de jerarquía de vistas inconsistente
            LogInstrumentation.w(TAG, "Error en onLayoutChild - jerarquía de vistas inconsistente: " + e.getMessage());

            // Plan B: Layout básico que evita el error
            return performBasicLayout(parent, child, layoutDirection);
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                        @NonNull View child,
                                        @NonNull View dependency) {
        try {
            return super.onDependentViewChanged(parent, child, dependency);
        } catch (IllegalArgumentException e) {
            // Error de jerarquía de vistas
            LogInstrumentation.w(TAG, "Error en onDependentViewChanged: " + e.getMessage());
            // Returning false tells CoordinatorLayout that the child's size or position was not
            // changed in response to the dependency.
            return false;
        }
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent,
                                @NonNull View child,
                                int parentWidthMeasureSpec,
                                int widthUsed,
                                int parentHeightMeasureSpec,
                                int heightUsed) {
        try {
            return super.onMeasureChild(parent, child,
                    parentWidthMeasureSpec, widthUsed,
                    parentHeightMeasureSpec, heightUsed);
        } catch (IllegalArgumentException e) {
            // Error de jerarquía de vistas
            LogInstrumentation.w(TAG, "Error en onMeasureChild: " + e.getMessage());
            // Returning false makes CoordinatorLayout measure the child with its default rules
            // instead.
            return false;
        }
    }

    /**
     * Implementación de respaldo para realizar un layout básico cuando ocurren errores
     */
    private boolean performBasicLayout(@NonNull CoordinatorLayout parent,
                                     @NonNull View child,
                                     int layoutDirection) {
        try {
            // Layout básico posicionando la vista bajo el AppBarLayout
            // pero encontrándolo con un método seguro
            AppBarLayout appBarLayout = findAppBarLayout(parent);
            // top stays 0 when no AppBarLayout is found, so the child is laid out from the
            // parent's top edge.
            int top = 0;

            if (appBarLayout != null) {
                // For example, an app bar 56 px tall gives the child a top margin of 56 and a
                // layout from y=56 to 56 plus its measured height. The left edge is always 0.
                int appBarHeight = appBarLayout.getHeight();

                // Posicionar bajo el AppBarLayout
                CoordinatorLayout.LayoutParams childLp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                // The cast needs CoordinatorLayout.LayoutParams. A failure here, or anywhere in
                // this block, is caught below.
                childLp.topMargin = appBarHeight;
                top = appBarHeight;

                // Establecer posición
                child.setLayoutParams(childLp);
            }

            // Realizar layout básico
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());

            // True tells CoordinatorLayout that this behavior has already laid out the child.
            return true;
        } catch (Exception e) {
            LogInstrumentation.e(TAG, "Error en performBasicLayout", e);
            // False asks CoordinatorLayout to apply its own default layout to the child.
            return false;
        }
    }

    /**
     * Encuentra el AppBarLayout de manera segura
     */
    private AppBarLayout findAppBarLayout(CoordinatorLayout parent) {
        try {
            // Only direct children are scanned, and the first AppBarLayout found wins, so one
            // nested deeper is not found.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    return (AppBarLayout) child;
                }
            }
        } catch (Exception e) {
            LogInstrumentation.w(TAG, "Error al buscar AppBarLayout", e);
        }
        // Returns null both when no AppBarLayout exists and when the scan threw.
        return null;
    }

    /**
     * Verifica si una vista es descendiente de otra
     */
    private boolean isDescendantOf(View child, ViewGroup potentialParent) {
        // Walks up the parent chain from child and returns true as soon as it reaches
        // potentialParent. A view counts as a descendant of itself.
        if (child == null || potentialParent == null) return false;

        View current = child;
        while (current != null) {
            if (current == potentialParent) {
                return true;
            }

            current = (ViewGroup) current.getParent();
            // Reaching a null parent means the top of the hierarchy was passed without meeting
            // potentialParent.
            if (current == null) {
                return false;
            }
        }
        return false;
    }
}
