/*
 * Groups the three roles of the board detail screen and the keys they share. View is implemented
 * by TableroDetailFragment, which turns most calls into Compose state, and the fragment calls
 * Presenter for actions such as gtmSort, lockDialogMembers and openDeleteTableroDialog.
 * TableroDetailFragmentModule binds Presenter to TableroDetailPresenter and Navigator to
 * TableroDetailNavigator, and also exposes the Navigator as the ActivityResultListener. The
 * companion holds the intent extra key that TableroDetailActivity reads and forwards to its
 * fragment, plus further string keys and an id constant.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import androidx.fragment.app.FragmentActivity
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.IntegranteFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TableroDetailContract {

    interface View : BasicUIContract {
        /**
         * Nullable in the contract, but the fragment's override returns requireActivity(), which
         * throws when detached.
         */
        fun reqActivity(): FragmentActivity?
        fun clearAll()
        fun clearMembers()
        fun clearAvisos()
        /**
         * In the fragment this unhides the latest optimistic deletion still pending;
         * confirmAvisoDeletion makes a deletion final by dropping it from that pending set while
         * keeping the listing hidden.
         */
        fun restoreLastDeletedAviso()
        fun sendInvitationIntent(link: String?, phone: String?)
        fun showTablero(tablero: TableroFavorito?)
        fun refreshTitle(title: String?)
        fun showLoading()
        fun hideLoading()
        fun hideRefresh()
        fun closeFragment()
        fun showMembers(integrantes: List<IntegranteFavorito?>?)
        /**
         * The fragment implements lockMembers and unlockMembers by calling the presenter's
         * lockDialogMembers and unlockDialogMembers back.
         */
        fun lockMembers()
        fun unlockMembers()
        fun showMembersBottomSheet()
        fun showAddMemberBottomSheet()
        fun showEditMemberBottomSheet(member: IntegranteFavorito)
        fun showDeleteMemberBottomSheet(member: IntegranteFavorito)
        fun showDeleteTableroBottomSheet()
        fun showEditGroupBottomSheet()
        fun lockAvisoDelete(avisoId: Int)
        fun confirmAvisoDeletion(avisoId: Int)
        fun showInviteSent(member: IntegranteFavorito?)
        fun showDeleteMemberSuccess(memberEmail: String)
        fun closeEditMemberBottomSheet()
        fun closeDeleteMemberBottomSheet()
        fun showEditMemberSuccess()
        fun showEditGroupError(message: String?)
        fun showSnackBar(msg: Int)
        fun showSnackBar(msg: String?)
        fun showAvisos(avisos: List<AvisoFavorito?>?)
        fun unlockAvisosDelete()
        fun refreshItemAdapter(avisoFavorito: AvisoFavorito?)
        /**
         * The fragment calls gtmSort on the presenter before raising its sort dialog flag.
         */
        fun openSortingDialog()
        /**
         * Identifies the removed listing by the inner Aviso id, not the favorite id.
         */
        fun onAvisoFavoriteRemovedWhenReturningFromDetail(aviso: Aviso)
        fun showInviteSentBottomSheet(member: IntegranteFavorito)
        fun showNoConnectivity(listener: DialogUtils.NoConnectionDialogListener?)

        /**
         * The fragment shows a snackbar with the privilege's id formatted into a string resource;
         * null shows nothing.
         */
        fun showUpdatePrivilage(privilegio: BoardPrivilege?)
    }

    interface Presenter : BasePresenterContract {
        fun initialize()
        fun resendInvite(memeber: IntegranteFavorito?)
        fun removeLike(idFavorito: Int, idCalificacion: Int)
        fun likeAviso(idFavorito: Int)
        fun dontLikeAviso(idFavorito: Int)
        fun openDeleteTableroDialog()
        fun lockDialogMembers()
        fun openEditMemberDialog(member: IntegranteFavorito)
        fun openInvitationDialog()
        fun gtmSort()
        fun sortByPoints()
        fun sortByPriceDescending()
        fun sortByPriceAscending()
        fun sortByRating()
        fun sortByDate()
        fun updateItem(avisoFavorito: AvisoFavorito)
        fun refreshTableroDataIfNeeded()
        /**
         * The fragment's group menu calls editgroupName, onNewMemberClicked and onMemberClicked on
         * the returned listener.
         */
        fun requireAvisoFavoritoListener(): TableroDetailPresenter.AvisoFavoritoListener
        fun resetTablero()
        fun setIdFavoritoValoracionesClicked(id: Int)
        fun openRemoveMemberConfirmation(integranteWithIdUsuarioOrEmail: IntegranteFavorito?)
        fun openValoraciones(avisoFavorito: AvisoFavorito?)
        fun sendToOtherGroup(avisoFavorito: AvisoFavorito?)
        fun deleteAvisoFavoritoFromTablero(aviso: AvisoFavorito?)
        fun deleteMember(member: IntegranteFavorito?)
        fun deleteMyself(member: IntegranteFavorito?)
        fun deleteTablero(tableroFavoritoId: Int)
        fun updateMember(old: IntegranteFavorito?, email: String?, privilege: BoardPrivilege?)
        fun openNewMemberDialog()
        fun openMoreComments(avisoFavorito: AvisoFavorito?)
        fun deleteNota(avisoFavoritoId: Int, comentarioId: Int)
        fun editNota(avisoFavoritoId: Int, comentarioId: Int, nota: String)
        fun saveNota(avisoFavoritoId: Int, nota: String)
        fun inviteMemberByEmail(email: String?, privilege: BoardPrivilege?)


        fun canShowDelete(): Boolean
        fun canShowShare(): Boolean
        fun canShowLeaveGroup(): Boolean
        fun leaveGroup()
        fun requireMyUserId(): Int
        fun unlockDialogMembers()
        fun editTablero(tablero: TableroFavorito)
    }

    /**
     * Also an ActivityResultListener; the fragment module binds this same scoped instance as that
     * listener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun requireIdTablero(): Int

        fun navigateToComentarios(avisoFavorito: AvisoFavorito?, privilege: BoardPrivilege?)

        fun navigateToMapa(tableroFavorito: TableroFavorito?)

        fun navigateToAvisoDetail(avisoFavorito: AvisoFavorito?, userId: Int)


    }

    companion object {
        /**
         * Key of the Int board id in the launch intent; TableroDetailActivity reads it and passes
         * all extras to the fragment as arguments.
         */
        const val TABLERO_ID_EXTRA = "TABLERO_ID_EXTRA"
        val PRIVILEGE = "PRIVILEGE"
        const val UNITIALIZED_ID = -99999
        const val RESEND_INVITE = "RESEND_INVITE"
        const val USER_DATA_INTEGRANTE_UPDATE_ACTION = "TableroDetailPresenter.USER_DATA_INTEGRANTE_UPDATE_ACTION"

    }
}
