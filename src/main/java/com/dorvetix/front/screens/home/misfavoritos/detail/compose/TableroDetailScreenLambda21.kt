/*
 * Stores every argument of one TableroDetailScreen call so the screen can be run again with the
 * same inputs. All values are fixed when the object is built. On each invoke, only the Composer
 * comes from the caller, and the first flags word is adjusted before the screen is called.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.tableros.dialogs.SortType

// Recomposition lambda: calls TableroDetailScreen again with the captured arguments.
class TableroDetailScreenLambda21(
    private val tablero: TableroFavorito?,
    private val avisos: List<*>,
    private val avisosFiltrados: List<*>,
    private val total: Int,
    private val isLoading: Boolean,
    private val onBack: Function0<Unit>,
    private val onAvisoClick: Function1<AvisoFavorito, Unit>,
    private val onDeleteAviso: Function1<AvisoFavorito, Unit>,
    private val onAddNote: Function1<AvisoFavorito, Unit>,
    private val onEditNote: Function3<AvisoFavorito, String, Int, Unit>,
    private val onLikeAviso: Function1<AvisoFavorito, Unit>,
    private val onDontLikeAviso: Function1<AvisoFavorito, Unit>,
    private val onValoracionesClick: Function1<AvisoFavorito, Unit>,
    private val onSendToGroup: Function1<AvisoFavorito, Unit>,
    private val onMoreCommentsClick: Function1<AvisoFavorito, Unit>,
    private val onRetry: Function0<Unit>,
    private val onSortClick: Function0<Unit>,
    private val onFilterClick: Function0<Unit>,
    private val onSearchClick: Function0<Unit>,
    private val onCreateGroup: Function0<Unit>,
    private val hasFilters: Boolean,
    private val sortType: SortType?,
    private val onSortDismiss: Function0<Unit>,
    private val onFilterDismiss: Function0<Unit>,
    private val onShareClick: Function0<Unit>,
    private val onExportClick: Function0<Unit>,
    private val onSelectAll: Function0<Unit>,
    private val onDeleteSelected: Function0<Unit>,
    private val selectedIds: Set<*>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int
) : Function2<Composer?, Int, Unit> {
    // Runs the screen with the stored values and the composer handed in here. Nothing is updated
    // between calls, so every invocation passes the same captured lists, callbacks, sort type and
    // selection.
    override fun invoke(
        composer: Composer?,
        flags: Int
    ) {
        // The expression changed or 1 sets bit 0 of the first flags word only: for example, 6
        // (0b110) becomes 7 (0b111), and 7 stays 7. The values changed1, changed2 and changed3 are
        // forwarded untouched. The argument order must match TableroDetailScreen's parameters
        // exactly, because many neighbouring parameters share a type (runs of Function0 and
        // Function1 callbacks), and a swap would still compile.
        TableroDetailScreen(
            tablero,
            avisos,
            avisosFiltrados,
            total,
            isLoading,
            onBack,
            onAvisoClick,
            onDeleteAviso,
            onAddNote,
            onEditNote,
            onLikeAviso,
            onDontLikeAviso,
            onValoracionesClick,
            onSendToGroup,
            onMoreCommentsClick,
            onRetry,
            onSortClick,
            onFilterClick,
            onSearchClick,
            onCreateGroup,
            hasFilters,
            sortType,
            onSortDismiss,
            onFilterDismiss,
            onShareClick,
            onExportClick,
            onSelectAll,
            onDeleteSelected,
            selectedIds,
            modifier,
            composer,
            changed or 1,
            changed1,
            changed2,
            changed3
        )
    }
}
