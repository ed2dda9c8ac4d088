/*
 * Holds fourteen preview compositions for the favourites comments screen, each made once by
 * composableLambdaInstance and stored in a var field so every reference gets the same instance.
 * Most fields are thin wrappers that put one other field inside a Surface filled to the whole size
 * with zero padding. The rest draw the real content: an empty body, the full
 * ComentariosFavoritosCompose screen fed by a stub presenter, EmptyCommentsState, or
 * CalificacionSection. Wrappers read their inner field only when their body runs during
 * composition, so they depend on which field they name, not on the order in which fields are
 * declared.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege

object ComposableSingletonsComentariosFavoritosPreviewsKt {
    /**
     * Content with an empty body, used by lambda_2 and lambda_7, so those previews show a Surface
     * with nothing placed inside it.
     */
    @JvmField
    var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1184265952, false) { composer: Composer, changed: Int ->
        // Nothing changed and the composer allows skipping: reuse the previous result
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Nothing is emitted after the skip check, so composing this adds no child layout.
        Unit
    } as (Composer, Int) -> Unit

    /**
     * Wraps lambda_1 in a full-size Surface, giving a preview of an empty surface.
     */
    @JvmField
    var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(417278683, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // The content field is read each time this body runs, not when the object is built, so
        // assigning a new lambda to lambda_1 changes what this Surface shows on the next
        // composition.
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_1,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Renders the whole comments screen with a stub presenter and no data: an empty list, an empty
     * string, and null or false for every other optional argument.
     */
    @JvmField
    var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(568023374, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // Stub presenter for the preview
        ComentariosFavoritosCompose(object :
            ComentariosFavoritosContract.Presenter {
            // Only onViewIsReady, addRating and deleteRating have empty bodies, so calls to them
            // from the previewed screen return with no effect and addRating ignores the stars
            // value.
            override fun onViewIsReady() {
            }

            override fun disable() {
                TODO("Not yet implemented")
            }

            override fun reset() {
                TODO("Not yet implemented")
            }

            override fun onPause() {
                TODO("Not yet implemented")
            }

            override fun onResume() {
                TODO("Not yet implemented")
            }

            override fun addComment(text: String) {
                TODO("Not yet implemented")
            }

            override fun editCommentById(id: Int, text: String) {
                TODO("Not yet implemented")
            }

            override fun deleteComment(id: Int) {
                TODO("Not yet implemented")
            }

            override fun deleteAllMyComments() {
                TODO("Not yet implemented")
            }

            override fun close() {
                TODO("Not yet implemented")
            }

            override fun hasRating(): Boolean {
                TODO("Not yet implemented")
            }

            override fun addRating(stars: Int) {
            }

            override fun deleteRating() {
            }

            override fun getAvisoFavorito(): AvisoFavorito {
                TODO("Not yet implemented")
            }

            override fun getMyUserId(): Int {
                TODO("Not yet implemented")
            }

            override fun getMyPrivilege(): BoardPrivilege {
                TODO("Not yet implemented")
            }

            override fun saveInstanceState(outState: Bundle) {
                TODO("Not yet implemented")
            }

            override fun restoreInstanceState(savedState: Bundle?) {
                TODO("Not yet implemented")
            }

            override fun editComment(commentText: String) {
                TODO("Not yet implemented")
            }
        }, null, false, false, listOf(), null, 0, null, null, "",
            false, false, false, false, false,
            false, false, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null,
            composer, 907767168, 3510, 0, 1073725570)
    } as (Composer, Int) -> Unit

    /**
     * Puts the comments screen from lambda_3 inside a full-size Surface.
     */
    @JvmField
    var lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(-607446605, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_3,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Draws EmptyCommentsState directly with no Surface around it. It passes only the composer and
     * a changed value of 0, because the call has no arguments of its own to compare.
     */
    @JvmField
    var lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(531921295, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        EmptyCommentsState(composer, 0)
    } as (Composer, Int) -> Unit

    /**
     * Wraps lambda_13, which is declared further down. The reference works because it is resolved
     * inside the lambda body at composition time, after the object's initializer has assigned
     * every field. Moving the read outside the body would see lambda_13 while it is still
     * unassigned.
     */
    @JvmField
    var lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(2018023562, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_13,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Has the same body as lambda_2: a full-size Surface around the empty lambda_1, registered
     * under its own key.
     */
    @JvmField
    var lambda_7: (Composer, Int) -> Unit = composableLambdaInstance(1605171586, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_1,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Wraps lambda_7, so the result is a Surface nested inside another Surface, both filling the
     * size with zero padding, around empty content.
     */
    @JvmField
    var lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(-1203693443, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_7,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Renders CalificacionSection with a newly built AvisoFavorito, the integer 1, two lambdas
     * that do nothing, a null and two false flags. Because of the no-op lambdas, any callback the
     * section fires in the preview changes no state.
     */
    @JvmField
    var lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(404736173, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        // A new AvisoFavorito is built each time this body runs instead of being held in a field,
        // so each recomposition passes a fresh instance.
        CalificacionSection(
            AvisoFavorito(),
            1,
            {},
            {},
            null,
            false,
            false,
            composer,
            1772984,
            16
        )
    } as (Composer, Int) -> Unit

    /**
     * Puts the rating section from lambda_9 inside a full-size Surface.
     */
    @JvmField
    var lambda_10: (Composer, Int) -> Unit = composableLambdaInstance(-790527086, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_9,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Uses exactly the arguments of lambda_9, but as a separate field with its own key, so the two
     * previews are composed as distinct groups.
     */
    @JvmField
    var lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(-697736733, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        CalificacionSection(
            AvisoFavorito(),
            1,
            {},
            {},
            null,
            false,
            false,
            composer,
            1772984,
            16
        )
    } as (Composer, Int) -> Unit

    /**
     * Puts the rating section from lambda_11 inside a full-size Surface, matching the pairing of
     * lambda_10 with lambda_9.
     */
    @JvmField
    var lambda_12: (Composer, Int) -> Unit = composableLambdaInstance(788365534, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_11,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit

    /**
     * Same body as lambda_5. It is the inner content named by both lambda_6 and lambda_14, so
     * changing it changes both previews.
     */
    @JvmField
    var lambda_13: (Composer, Int) -> Unit = composableLambdaInstance(-1067631780, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        EmptyCommentsState(composer, 0)
    } as (Composer, Int) -> Unit

    /**
     * Does the same as lambda_6: a full-size Surface around EmptyCommentsState through lambda_13,
     * under a different key.
     */
    @JvmField
    var lambda_14: (Composer, Int) -> Unit = composableLambdaInstance(808076801, false) {
        composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        Surface(
            Modifier
                .fillMaxSize()
                .padding(0.dp),
            null, 0L, 0L, 0f, 0f, null,
            ComposableSingletonsComentariosFavoritosPreviewsKt.lambda_13,
            composer,
            12582918,
            126
        )
    } as (Composer, Int) -> Unit
}
