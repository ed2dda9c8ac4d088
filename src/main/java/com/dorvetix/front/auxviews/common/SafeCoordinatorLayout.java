package com.dorvetix.front.auxviews.common;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * CoordinatorLayout seguro que, en Android 12 (API 31), maneja excepciones
 * en dispatchTouchEvent e onInterceptTouchEvent.
 */
public class SafeCoordinatorLayout extends CoordinatorLayout {

    private static final String TAG = "SafeCoordinatorLayout";

    // Detecta si estamos en Android 12 (API 31)
    private static final boolean USE_SAFE_MODE = Build.VERSION.SDK_INT == Build.VERSION_CODES.S;

    // Comparador de elevación que tolera excepciones al obtener elevación o padre
    private static class SafeViewElevationComparator implements Comparator<View> {
        @Override
        public int compare(View lhs, View rhs) {
            // The same reference compares equal, and null views sort after non-null ones.
            if (lhs == rhs) {
                return 0;
            } else if (lhs == null) {
                return 1;
            } else if (rhs == null) {
                return -1;
            }

            try {
                float lz = getZSafe(lhs);
                float rz = getZSafe(rhs);

                // Ascending Z order: lower views come first.
                if (lz > rz) {
                    return 1;
                } else if (lz < rz) {
                    return -1;
                } else {
                    // Si las elevaciones son iguales, comparar por orden en el padre
                    ViewGroup lParent = (ViewGroup) lhs.getParent();
                    // Ties break on child index. A null or non-ViewGroup parent throws here and
                    // drops into the fallback.
                    ViewGroup rParent = (ViewGroup) rhs.getParent();
                    int lIndex = lParent.indexOfChild(lhs);
                    int rIndex = rParent.indexOfChild(rhs);
                    return lIndex - rIndex;
                }
            } catch (Exception e) {
                // Fallback: comparar por orden en el padre y, si también falla,
                // usar el hashCode como último recurso
                try {
                    ViewGroup lParent = (ViewGroup) lhs.getParent();
                    ViewGroup rParent = (ViewGroup) rhs.getParent();
                    int lIndex = lParent.indexOfChild(lhs);
                    int rIndex = rParent.indexOfChild(rhs);
                    return lIndex - rIndex;
                } catch (Exception e2) {
                    // hashCode is the last resort. The resulting order has no layout meaning.
                    return Integer.compare(lhs.hashCode(), rhs.hashCode());
                }
            }
        }

        /**
         * Obtiene la Z de la vista de forma segura; si falla usa la elevación y, en último caso, 0.
         */
        private float getZSafe(View view) {
            try {
                // Falls back to elevation, then 0, so a failing view sorts as if at ground level.
                return ViewCompat.getZ(view);
            } catch (Exception e) {
                try {
                    return ViewCompat.getElevation(view);
                } catch (Exception e2) {
                    return 0f;
                }
            }
        }
    }

    private void replaceViewElevationComparator() {
    }

    public SafeCoordinatorLayout(Context context) {
        super(context);
        initSafeMode();
    }

    public SafeCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSafeMode();
    }

    public SafeCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSafeMode();
    }

    /**
     * Inicializa el modo seguro en API 31.
     */
    private void initSafeMode() {
        // USE_SAFE_MODE is fixed at class load. Only API 31 takes the guarded paths, and every
        // other version calls straight through.
        if (USE_SAFE_MODE) {
            try {
                replaceViewElevationComparator();
            } catch (Exception e) {
                LogInstrumentation.w(TAG, "No se pudo inicializar modo seguro, se usará manejo de excepciones", e);
            }
        }
    }

    private void interceptPerformIntercept() {
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (USE_SAFE_MODE) {
            // Android 12: manejar excepciones
            try {
                // A RuntimeException while intercepting is logged and treated as "not
                // intercepted", so the event still reaches children.
                return super.onInterceptTouchEvent(ev);
            } catch (RuntimeException e) {
                LogInstrumentation.w(TAG, "Error en onInterceptTouchEvent, continuando sin interceptar", e);
                return false;
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error inesperado en onInterceptTouchEvent", e);
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Android 12 (API 31): manejo de excepciones
        if (USE_SAFE_MODE) {
            try {
                return super.dispatchTouchEvent(ev);
            } catch (RuntimeException e) {
                LogInstrumentation.w(TAG, "Error en dispatchTouchEvent, continuando sin procesar", e);
                // On failure the event goes to this layout's own onTouchEvent, and that result is
                // returned.
                return onTouchEvent(ev);
            } catch (Exception e) {
                LogInstrumentation.e(TAG, "Error inesperado en dispatchTouchEvent", e);
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Obtiene las vistas hijas ordenadas por elevación de forma segura.
     */
    private void getTopSortedChildrenSafe(List<View> out) {
        // With no children, out is left unchanged.
        final int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        // Crear una lista temporal con las vistas hijas
        List<View> validViews = new ArrayList<>(childCount);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            validViews.add(child);
        }

        // Collections.sort can throw IllegalArgumentException when comparisons are inconsistent,
        // for example when index and hashCode fallbacks mix. The list then keeps child order.
        try {
            Collections.sort(validViews, new SafeViewElevationComparator());
        } catch (Exception e) {
            LogInstrumentation.w(TAG, "Error al ordenar vistas, usando orden original", e);
            // Si aún falla, simplemente usa el orden en que aparecen
        }

        // Appends without clearing out, so any earlier contents stay ahead of these views.
        out.addAll(validViews);
    }
}
