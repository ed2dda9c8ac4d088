/*
 * Drives a RecyclerView for one favorites board: adapter position 0 is a members header, positions
 * 1 through data.size are favorite cards, and once avisos have been set one more trailing row
 * holds the empty-state view. Callers feed it through setAvisos, setIntegrantes and updateItem,
 * and toggle the header's lock overlay with lockMembers and unlockMembers, each notifying the
 * RecyclerView of what changed. Card holders report user actions through
 * SearchAvisoBaseCardListener; the adapter turns adapter positions into list indexes and forwards
 * favorites or their ids to an AvisoFavoritoAdapterListener. Sort choices arrive through
 * SortTableroDialogListener and reorder the list in place. The card callbacks set
 * positionToUpdate, which updateItem reads to choose between a one-row and a full redraw.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.adapter

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorvetix.R
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.InvitationStatus
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.CollectionDiffHelper
import com.dorvetix.core.tools.image.LetterDrawableGenerator
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.auxviews.tableros.dialogs.SortTableroDialog
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.HomeContract
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

import java.util.Collections
import java.util.Vector

/**
 * Keeps the board, its members and its cards in one adapter so the members header scrolls with the
 * cards. myUserId from the constructor is used to find the viewer's own membership and is passed
 * to each card holder when it is bound.
 */
class AvisosFavoritosAdapter(
    private val context: Context,
    private val tableroFavorito: TableroFavorito,
    private val myUserId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    SortTableroDialog.SortTableroDialogListener,
    FavoritoViewHolder.SearchAvisoBaseCardListener {

    /**
     * When true, the members header shows its lock overlay and progress bar; changed only by
     * lockMembers and unlockMembers.
     */
    private var membersLocked = false
    /**
     * Becomes true on the first setAvisos or clearAvisos and is never reset here; from then on
     * getItemCount adds the trailing empty-state row.
     */
    private var avisosSet = false
    /**
     * Only compared with -1 in updateItem: onSaveNota sets -1 to force a full redraw, while the
     * other card callbacks store a row position, which leads to a one-row redraw. The initial 0
     * also counts as a one-row redraw.
     */
    private var positionToUpdate = 0

    /**
     * Members shown in the header: accepted or pending invitations, excluding the viewer. Vector
     * gives synchronized access to the list.
     */
    private val integrantes: MutableList<IntegranteFavorito> = Vector()
    /**
     * Every member as received, unfiltered, so setMyMembership can find the viewer's entry
     * whatever its invitation status.
     */
    private val fullIntegrantes: MutableList<IntegranteFavorito> = Vector()


    /**
     * Empties cards and members but leaves avisosSet and myMembership as they were, so if avisos
     * were set before, the empty-state row still follows the header.
     */
    fun clearAll() {
        data?.clear()
        integrantes.clear()
        fullIntegrantes.clear()

        notifyDataSetChanged()
    }

    /**
     * Setting avisosSet here makes the empty-state row appear even if setAvisos was never called.
     */
    fun clearAvisos() {
        data?.clear()

        avisosSet = true

        notifyDataSetChanged()
    }

    /**
     * Only the header row depends on the member lists, so only position 0 is redrawn.
     */
    fun clearMembers() {
        integrantes.clear()
        fullIntegrantes.clear()

        notifyItemChanged(0)
    }

    /**
     * Wraps each incoming favorite, merges the wrappers into the existing list through
     * CollectionDiffHelper with items matched by aviso id, then reorders newest first. A sort
     * chosen earlier in the dialog is replaced by the date order.
     */
    fun setAvisos(avisos: List<AvisoFavorito>) {
        // The list is created lazily so the merge below always has a list to update.
        if (data == null) {
            data = ArrayList()
        }

        data?.let { oldValues ->
            val aux = ArrayList<CardFavoritoWrapper>()

            for (favorito in avisos) {
                aux.add(CardFavoritoWrapper(favorito))
            }

            CollectionDiffHelper.update(oldValues, aux) { item1, item2 ->
                item1.aviso.id == item2.aviso.id
            }

            onSortByDateSelected()
        }

        avisosSet = true

        notifyDataSetChanged()
    }

    /**
     * Replaces the card with the same favorito id and refreshes the row where the match was
     * found. With positionToUpdate at -1 the whole list is
     * redrawn.
     */
    fun updateItem(avisoFavorito: AvisoFavorito) {
        avisoFavorito.let { favorito ->
            data?.let {
                val iterator = it.listIterator()

                while (iterator.hasNext()) {
                    if (iterator.next().avisoFavorito.id == favorito.id) {
                        val card = CardFavoritoWrapper(favorito)

                        iterator.set(card)

                        if (positionToUpdate == -1) {
                            notifyDataSetChanged()
                        } else {
                            // previousIndex() is the index of the element next() just returned;
                            // adding 1 skips the header row. A match at list index 2 redraws
                            // adapter position 3.
                            notifyItemChanged(iterator.previousIndex() + 1)
                        }

                        break
                    }
                }
            }
        }
    }

    /**
     * The myUserId parameter shadows the constructor field for the filter below, while
     * setMyMembership still matches against the constructor's myUserId. A member with a null
     * userId is compared as -1, so it is kept unless the id passed in is -1.
     */
    fun setIntegrantes(integrantes: List<IntegranteFavorito>, myUserId: Int) {
        this.integrantes.clear()
        fullIntegrantes.clear()

        fullIntegrantes.addAll(integrantes)

        // Must run after fullIntegrantes is refilled, since it searches that list.
        setMyMembership()

        for (integrante in integrantes) {
            if (integrante.invitationStatus == InvitationStatus.ACCEPTED || integrante.invitationStatus == InvitationStatus.PENDING) {
                if (integrante.userId.run { this ?: -1 } != myUserId) {
                    this.integrantes.add(integrante)
                }
            }
        }

        // TYPE_INTEGRANTES is 0, which is also the header's position, so this redraws the header
        // row.
        notifyItemChanged(TYPE_INTEGRANTES)
    }

    /**
     * The viewer's own entry, recomputed by setIntegrantes; clearMembers leaves it as it was.
     */
    private var myMembership: IntegranteFavorito? = null
    /**
     * Takes the first entry in fullIntegrantes whose non-null userId equals the constructor's
     * myUserId, or stays null when none matches; configureMembershipVisibility treats null like a
     * non-guest.
     */
    private fun setMyMembership() {
        myMembership = null
        for (integrante in fullIntegrantes) {
            if (integrante.userId == null) continue

            val userId = integrante.userId
            val myUserId = myUserId
            if (userId != null && userId == myUserId) {
                myMembership = integrante
                break
            }
        }
    }

    fun lockMembers() {
        membersLocked = true
        notifyItemChanged(TYPE_INTEGRANTES)
    }

    fun unlockMembers() {
        membersLocked = false
        notifyItemChanged(TYPE_INTEGRANTES)
    }

    /**
     * Cards in display order; list index i is shown at adapter position i + 1. Null until
     * setAvisos runs, and each method that reads it checks for null first.
     */
    private var data: MutableList<CardFavoritoWrapper>? = null
    /**
     * Optional; every forwarding call is skipped while it is null.
     */
    private var listener: AvisoFavoritoAdapterListener? = null

    fun setListener(listener: AvisoFavoritoAdapterListener?) {
        this.listener = listener
    }

    /**
     * Throws for any view type other than the three constants, so getItemViewType must only return
     * those.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_INTEGRANTES -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.fragment_tablero_detail_itemintegrantes, parent, false)

                return VHIntegrantes(v)
            }

            TYPE_AVISO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_tablero_detail_itemaviso, parent, false)

                return FavoritoViewHolder(view, this@AvisosFavoritosAdapter)
            }

            TYPE_EMPTY_STATE -> {
                val emptyStateView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_tablero_detail_empty_state, parent, false)

                return VHEmptyState(emptyStateView)
            }

            else -> throw RuntimeException("There is no type in AvisosFavoritosAdapter that matches the type $viewType")
        }
    }

    /**
     * Empty-state holders need no binding; their click handling is set up once in VHEmptyState's
     * init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_INTEGRANTES -> bindIntegrantesViewHolder(holder as VHIntegrantes)
            TYPE_AVISO -> bindAvisoViewHolder(holder as FavoritoViewHolder, position, myUserId)
        }
    }

    /**
     * Resolves the card through getFavoritoAtPosition, which subtracts the header offset.
     */
    private fun bindAvisoViewHolder(vhAviso: FavoritoViewHolder, position: Int, myUserId: Int) {
        vhAviso.setup(context, getFavoritoAtPosition(position), tableroFavorito, myUserId)
    }

    /**
     * Rebuilds the whole header on each bind. configureMembershipVisibility must run before
     * displayMembers, because showEmptyState hides btnEditar again when there are no other
     * members; in the reverse order a non-guest would see the edit button with nobody listed.
     */
    private fun bindIntegrantesViewHolder(vhIntegrantes: VHIntegrantes) {
        val realIntegrantes = integrantes
        setupClickListeners(vhIntegrantes)

        configureMapButton(vhIntegrantes)
        configureEditGroupButton(vhIntegrantes)
        configureMembershipVisibility(vhIntegrantes)
        displayMembers(vhIntegrantes, realIntegrantes)
        setLockVisibility(vhIntegrantes)
    }

    /**
     * Handlers are reattached on every bind and read the listener only when clicked, so
     * setListener may be called after the header is bound; with no listener the clicks do nothing.
     */
    private fun setupClickListeners(vhIntegrantes: VHIntegrantes) {
        vhIntegrantes.btnInvitarAmigo?.setOnClickListener { listener?.onNewMemberClicked() }
        vhIntegrantes.btnVerMapa?.setOnClickListener { listener?.openMap(tableroFavorito) }
        vhIntegrantes.btnOrdenar?.setOnClickListener { listener?.onSortClicked() }
        vhIntegrantes.btnEditarGrupo?.setOnClickListener { listener?.editgroupName() }
        vhIntegrantes.btnEditar?.setOnClickListener { listener?.onMemberClicked() }
    }

    private fun configureMapButton(vhIntegrantes: VHIntegrantes) {
        // The map is usable only once the board's avisos are loaded and there is at least one;
        // otherwise the button is disabled and its label greyed.
        val avisosRightNow = tableroFavorito.avisosLoaded() && tableroFavorito.avisosCount() > 0
        val colorId = when {
            avisosRightNow -> R.color.TextColorPrimaryLight
            else -> R.color.lightGrey
        }

        vhIntegrantes.btnVerMapa?.isEnabled = avisosRightNow
        vhIntegrantes.txtMap?.setTextColor(ContextCompat.getColor(context, colorId))
    }

    private fun configureEditGroupButton(vhIntegrantes: VHIntegrantes) {
        // A board with id -2 cannot be edited: the button is disabled and both icon and label turn
        // grey. MULTIPLY tints the icon's pixels by the chosen color.
        val isDefaultGroup = tableroFavorito.id == -2
        val editColorId = if (isDefaultGroup) R.color.lightGrey else R.color.colorPrimary
        val textColorId = if (isDefaultGroup) R.color.lightGrey else R.color.TextColorPrimaryLight

        vhIntegrantes.btnEditarGrupo?.isEnabled = !isDefaultGroup
        vhIntegrantes.imvEditIcon?.setColorFilter(ContextCompat.getColor(context, editColorId), PorterDuff.Mode.MULTIPLY)
        vhIntegrantes.txtEditar?.setTextColor(ContextCompat.getColor(context, textColorId))
    }

    private fun configureMembershipVisibility(vhIntegrantes: VHIntegrantes) {
        // Only a GUEST privilege hides member editing and invitations; a null membership leaves
        // them visible.
        val visibility = when (myMembership?.privilege) {
            BoardPrivilege.GUEST -> View.GONE
            else -> View.VISIBLE
        }

        vhIntegrantes.btnEditar?.visibility = visibility
        vhIntegrantes.containerInvite?.visibility = visibility
    }

    /**
     * Receives the filtered members, not the full list. Shows up to four letter avatars built from
     * each member's email at size 28, hides unused slots, then sets the overflow badge.
     */
    private fun displayMembers(vhIntegrantes: VHIntegrantes, integrantes: List<IntegranteFavorito>) {
        if (integrantes.isEmpty()) {
            showEmptyState(vhIntegrantes)
        } else {
            vhIntegrantes.soloYo?.visibility = View.GONE

            val participantViews = listOf(
                vhIntegrantes.participante1,
                vhIntegrantes.participante2,
                vhIntegrantes.participante3,
                vhIntegrantes.participante4
            )

            participantViews.forEachIndexed { index, imageView ->
                val member = integrantes.getOrNull(index)

                if (index < integrantes.size && member != null) {
                    imageView?.let {
                        val params = LetterDrawableGenerator.generateDrawable(member.email, 28, context)
                        it.setImageDrawable(params)
                        it.visibility = View.VISIBLE
                    }
                } else {
                    imageView?.visibility = View.GONE
                }
            }

            configureMoreParticipants(vhIntegrantes, integrantes)
        }
    }

    /**
     * Used when the viewer is the only listed member: the soloYo label replaces every avatar and
     * the badge, and the edit-members button is hidden whatever the privilege.
     */
    private fun showEmptyState(vhIntegrantes: VHIntegrantes) {
        vhIntegrantes.soloYo?.visibility = View.VISIBLE

        listOf(
            vhIntegrantes.participante1,
            vhIntegrantes.participante2,
            vhIntegrantes.participante3,
            vhIntegrantes.participante4,
            vhIntegrantes.participanteMore
        ).forEach { it?.visibility = View.GONE }

        vhIntegrantes.btnEditar?.visibility = View.GONE
    }

    private fun configureMoreParticipants(vhIntegrantes: VHIntegrantes, integrantes: List<IntegranteFavorito>) {
        // With six members the first four get avatars and the badge reads +2; with exactly four
        // the badge stays hidden.
        if (integrantes.size > 4) {
            val text = "+" + (integrantes.size - 4)
            val params = LetterDrawableGenerator.generateDrawableAsIt(text, 28, context)

            vhIntegrantes.participanteMore?.setImageDrawable(params)
            vhIntegrantes.participanteMore?.visibility = View.VISIBLE
        } else {
            vhIntegrantes.participanteMore?.visibility = View.GONE
        }
    }

    /**
     * Lock overlay and spinner are always shown or hidden together.
     */
    private fun setLockVisibility(vhIntegrantes: VHIntegrantes) {
        val visibility = if (membersLocked) View.VISIBLE else View.GONE

        vhIntegrantes.fragmentTableroDetailItemintegrantesMembersLock?.visibility = visibility
        vhIntegrantes.progressBarParticipantes?.visibility = visibility
    }

    /**
     * Holds references to the header views, looked up once in init. Each is nullable and used with
     * ?., so a view missing from the layout just skips its setup.
     */
    class VHIntegrantes(var main: View): RecyclerView.ViewHolder(main) {

        var containerInvite: ConstraintLayout? = null
        private var fragmentTableroDetailItemintegranteMembers: LinearLayout? = null
        var fragmentTableroDetailItemintegrantesMembersLock: View? = null

        var participante1: ImageView? = null
        var participante2: ImageView? = null
        var participante3: ImageView? = null
        var participante4: ImageView? = null
        var participanteMore: ImageView? = null

        var soloYo: TextView? = null
        var progressBarParticipantes: ProgressBar? = null
        var btnEditar: TextView? = null
        var btnInvitarAmigo: LinearLayout? = null
        var btnVerMapa: LinearLayout? = null
        var btnOrdenar: LinearLayout? = null
        var btnEditarGrupo: LinearLayout? = null

        // Icons and labels that get enabled / disabled depending on the board state
        var imvEditIcon: ImageView? = null
        var txtEditar: TextView? = null
        var imvMapIcon: ImageView? = null
        var txtMap: TextView? = null

        init {
            bindViews(main)
        }

        private fun bindViews(view: View) {
            containerInvite = view.findViewById(R.id.container_invite)
            fragmentTableroDetailItemintegranteMembers = view.findViewById(R.id.fragment_tablero_detail_itemintegrantes_members)
            fragmentTableroDetailItemintegrantesMembersLock = view.findViewById(R.id.fragment_tablero_detail_itemintegrantes_members_lock)

            participante1 = view.findViewById(R.id.participante1)
            participante2 = view.findViewById(R.id.participante2)
            participante3 = view.findViewById(R.id.participante3)
            participante4 = view.findViewById(R.id.participante4)
            participanteMore = view.findViewById(R.id.participante_more)

            soloYo = view.findViewById(R.id.solo_yo)
            progressBarParticipantes = view.findViewById(R.id.progress_bar_participantes)

            btnEditar = view.findViewById(R.id.btn_editar)
            btnInvitarAmigo = view.findViewById(R.id.btn_invitar_amigo)
            btnVerMapa = view.findViewById(R.id.btn_ver_mapa)
            btnOrdenar = view.findViewById(R.id.btn_ordenar)
            btnEditarGrupo = view.findViewById(R.id.btn_editar_grupo)

            imvEditIcon = view.findViewById(R.id.imv_edit_icon)
            txtEditar = view.findViewById(R.id.txt_editar)

            imvMapIcon = view.findViewById(R.id.imv_map_icon)
            txtMap = view.findViewById(R.id.txt_map)
        }

    }

    /**
     * The search button sends the user back to HomeActivity on its ClassicSearch screen. CLEAR_TOP
     * with SINGLE_TOP removes activities above an existing HomeActivity in the task and delivers
     * the intent to that instance instead of creating another.
     */
    class VHEmptyState(v: View): RecyclerView.ViewHolder(v) {

        var searchButton: Button? = null

        init {
            bindViews(v)

            val context = v.context
            searchButton?.setOnClickListener {
                val intent = Intent(context, HomeActivity::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.ClassicSearch)
                intent.putExtra("INTERNAL_NAVIGATION", true)

                context.startActivity(intent)
            }
        }

        private fun bindViews(view: View) {
            searchButton = view.findViewById(R.id.search_button)
        }

    }

    /**
     * Once avisosSet is true, the last position is the empty-state row even when data holds cards;
     * with data still null, every position after 0 is empty-state. With three cards: 0 header, 1
     * to 3 cards, 4 empty state.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_INTEGRANTES
            }

            canShowEmptyState() && (data == null || position == (itemCount - 1)) -> {
                TYPE_EMPTY_STATE
            }

            else -> {
                TYPE_AVISO
            }
        }
    }

    private fun canShowEmptyState(): Boolean {
        return avisosSet
    }

    /**
     * One header row, plus one empty-state row after avisosSet, plus one per card. Before any
     * avisos arrive only the header is counted.
     */
    override fun getItemCount(): Int {
        var count =  1

        if (canShowEmptyState()) {
            count++
        }

        data?.let {
            count += it.size
        }

        return count
    }

    /**
     * Newest first: operands are swapped so the later fechaAgregado sorts earlier.
     * Collections.sort is stable, so cards with equal keys keep their previous relative order.
     * Each sort redraws the whole list.
     */
    override fun onSortByDateSelected() {
        if (data == null) {
            return
        }

        Collections.sort(data!!) { item1: CardFavoritoWrapper, item2: CardFavoritoWrapper ->
            val date1 = item2.avisoFavorito.fechaAgregado
            val date2 = item1.avisoFavorito.fechaAgregado
            date1.compareTo(date2)
        }

        notifyDataSetChanged()
    }

    /**
     * Highest averageRating first, again by swapping the operands.
     */
    override fun onSortByRatingSelected() {
        if (data == null) {
            return
        }

        Collections.sort(data!!) { item1: CardFavoritoWrapper, item2: CardFavoritoWrapper ->
            val r1 = item2.avisoFavorito.averageRating
            val r2 = item1.avisoFavorito.averageRating
            floatCompare(r1, r2)
        }

        notifyDataSetChanged()
    }

    /**
     * Cheapest first. A missing precioNormalizado counts as 0, so such cards come before any
     * positive price; prices are compared after toInt.
     */
    override fun onSortByPriceAscendingSelected() {
        if (data == null) {
            return
        }

        Collections.sort(data!!) { item1: CardFavoritoWrapper, item2: CardFavoritoWrapper ->
            val p1 = item1.aviso.precioNormalizado
            val p2 = item2.aviso.precioNormalizado

            val i1 = p1?.toInt() ?: 0
            val i2 = p2?.toInt() ?: 0

            integerCompare(i1, i2)
        }

        notifyDataSetChanged()
    }

    /**
     * Same key as the ascending sort with the operands swapped, so cards without a price, counted
     * as 0, follow every positive price.
     */
    override fun onSortByPriceDescendingSelected() {
        if (data == null) {
            return
        }

        Collections.sort(data!!) { item1: CardFavoritoWrapper, item2: CardFavoritoWrapper ->
            val p1 = item1.aviso.precioNormalizado
            val p2 = item2.aviso.precioNormalizado

            val i1 = p1?.toInt() ?: 0
            val i2 = p2?.toInt() ?: 0

            integerCompare(i2, i1)
        }

        notifyDataSetChanged()
    }

    /**
     * Highest puntos first.
     */
    override fun onSortByPointsSelected() {
        if (data == null) {
            return
        }

        Collections.sort(data!!) { item1: CardFavoritoWrapper, item2: CardFavoritoWrapper ->
            integerCompare(item2.aviso.puntos, item1.aviso.puntos)
        }

        notifyDataSetChanged()
    }

    /**
     * Maps an adapter position to data index position - 1. An out-of-range position is reported to
     * New Relic as a handled exception and the first card is returned instead; only a null or
     * empty list throws.
     */
    private fun getFavoritoAtPosition(position: Int): CardFavoritoWrapper {
        if (data != null && position in 1..data!!.size) {
            return data!![position - 1]
        } else {
            val exception = IndexOutOfBoundsException("position: $position data.size(): " + (data?.size ?: 0))

            NewRelicHelper.recordHandledException(exception)

            return data?.getOrNull(0) ?: throw IllegalStateException("Data list is null or empty")
        }
    }

    private var avisoIdOfLockedDelete = -1

    fun lockDeleteButton(idAviso: Int) {
        avisoIdOfLockedDelete = idAviso
    }

    fun unlockDeleteButton() {
        avisoIdOfLockedDelete = -1
    }

    /**
     * Acts only for positions 1 to data.size. The listener receives the favorite before it is
     * removed locally, and notifyItemRemoved animates the removal while the following rows,
     * including the empty-state row, shift up by one.
     */
    override fun onDelete(view: View?, position: Int) {
        if (listener != null && data != null && (position > 0 && position <= data!!.size)) {
            val aviso = getFavoritoAtPosition(position).avisoFavorito

            listener!!.onDeleteAvisoFavoritoClicked(aviso)

            data!!.removeAt(position - 1)

            notifyItemRemoved(position)
        }
    }

    /**
     * Range handling is left to getFavoritoAtPosition, so an out-of-range position yields the
     * first card.
     */
    override fun onRating(view: View?, position: Int) {
        if (listener != null) {
            listener!!.onValoracionesClicked(getFavoritoAtPosition(position).avisoFavorito)
        }
    }

    override fun onSendToOtherGroup(view: View?, position: Int) {
        if (listener != null) {
            listener!!.onSendAvisoFavoritoClicked(getFavoritoAtPosition(position).avisoFavorito)
        }
    }

    /**
     * Unlike the other note callbacks, position 0 is clamped to the first card instead of being
     * rejected. Setting positionToUpdate to -1 makes the next updateItem redraw the whole list.
     */
    override fun onSaveNota(v: EditText?, position: Int) {
        if (data == null) return

        val notPosition = (position - 1).run {
            if (this < 0) {
                // Position 0 is the members header
                0
            } else {
                this
            }
        }

        if (notPosition < data!!.size) {
            val aviso =  data!![notPosition].avisoFavorito

            listener?.onSaveNota(aviso.id, v?.text.toString())


            positionToUpdate = -1
        }
    }

    /**
     * The local model drops the comment through deleteCommentario before the listener is told; the
     * row itself is redrawn only when updateItem later receives the favorite.
     */
    override fun onDeleteNota(v: View?, position: Int, comentarioId: Int) {
        if (data == null) return
        if (position <= 0 || position > data!!.size) return

        val aviso =  data!![position - 1].avisoFavorito
        aviso.deleteCommentario(comentarioId)

        listener?.onDeleteNota(aviso.id, comentarioId)


        positionToUpdate = position
    }

    /**
     * Forwards the edited text with the card's id; the local card stays as it is until updateItem
     * replaces it.
     */
    override fun onEditNota(v: EditText?, position: Int, comentarioId: Int) {
        if (data == null) return
        if (position <= 0 || position > data!!.size) return

        val aviso =  data!![position - 1].avisoFavorito

        listener?.onEditNota(aviso.id, comentarioId, v?.text.toString())


        positionToUpdate = position
    }

    /**
     * Forwards only the id and remembers the row, so the updateItem that follows redraws that row
     * alone.
     */
    override fun onLike(v: View?, position: Int) {
        if (data == null) return
        if (position <= 0 || position > data!!.size) return

        val aviso =  data!![position - 1].avisoFavorito

        listener?.onLikeAviso(aviso.id)


        positionToUpdate = position
    }

    override fun onDontLike(v: View?, position: Int) {
        if (data == null) return
        if (position <= 0 || position > data!!.size) return

        val aviso =  data!![position - 1].avisoFavorito

        listener?.onDontLikeAviso(aviso.id)


        positionToUpdate = position
    }

    /**
     * The rating id is read from the view's tag; when the tag is missing or not an Int nothing is
     * forwarded and positionToUpdate keeps its old value.
     */
    override fun deleteLiked(v: View?, position: Int) {
        if (data == null) return
        if (position <= 0 || position > data!!.size) return

        val aviso =  data!![position - 1].avisoFavorito

        val calificacionId = v?.tag as? Int

        calificacionId?.let { idCalificacion ->
            listener?.deleteLiked(aviso.id, idCalificacion)

            positionToUpdate = position
        }
    }

    /**
     * Passed straight through with the wrapper as received.
     */
    override fun onVerMasComentarios(aviso: CardAvisoWrapper?) {
        listener?.verMasComentarios(aviso)
    }

    override fun onClick(view: View, position: Int) {
        listener?.onAvisoFavoritoClicked(getFavoritoAtPosition(position).avisoFavorito)
    }

    /**
     * Receives every user action the adapter forwards; all methods return Unit, so the adapter
     * never waits on a result.
     */
    interface AvisoFavoritoAdapterListener {

        fun onValoracionesClicked(avisoFavorito: AvisoFavorito)
        fun onSendAvisoFavoritoClicked(avisoFavorito: AvisoFavorito)
        fun onDeleteAvisoFavoritoClicked(avisoFavorito: AvisoFavorito)
        fun onAvisoFavoritoClicked(avisoFavorito: AvisoFavorito)

        fun openMap(tableroFavorito: TableroFavorito)

        fun onMemberClicked()
        fun onNewMemberClicked()

        fun onSortClicked()

        fun editgroupName()

        fun onSaveNota(avisoFavoritoId: Int, nota: String)
        fun onDeleteNota(avisoFavoritoId: Int, comentarioId: Int)
        fun onEditNota(avisoFavoritoId: Int, comentarioId: Int, nota: String)

        fun onLikeAviso(idFavorito: Int)
        fun onDontLikeAviso(idFavorito: Int)
        fun deleteLiked(idFavorito: Int, idCalificacion: Int)

        fun verMasComentarios(aviso: CardAvisoWrapper?)

    }

    companion object {

        /**
         * TYPE_INTEGRANTES doubles as the header's position in notifyItemChanged calls, so it must
         * stay 0.
         */
        const val TYPE_INTEGRANTES = 0
        const val TYPE_AVISO = 1
        const val TYPE_EMPTY_STATE = 3

        /**
         * Returns -1, 0 or 1 by comparing instead of subtracting, so extreme values can't
         * overflow.
         */
        private fun integerCompare(x: Int, y: Int): Int {
            return if (x == y) 0 else if (x > y) 1 else -1
        }

        private fun floatCompare(x: Float, y: Float): Int {
            return if (x == y) 0 else if (x > y) 1 else -1
        }

    }

}
