package com.dorvetix.front.screens.aviso.contact.done

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.R
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.front.auxviews.aviso.details.AvisoSimilarAdapter
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

/**
 * Message-sent screen: a link back to the results and a horizontal list of listings similar to the
 * one contacted.
 */
class AvisoContactDoneFragment :
    BaseViewFragment<AvisoContactDoneActivityView>(),
    AvisoContactDoneContract.View {

    @Inject
    @JvmField
    var presenter: AvisoContactDoneContract.Presenter? = null

    private var similarAdapter: AvisoSimilarAdapter? = null
    private var rv_similar: RecyclerView? = null
    private var txt_link_result: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.contact_message_sent_fragment, container, false)
        rv_similar = rootView.findViewById(R.id.rv_similar)
        txt_link_result = rootView.findViewById(R.id.txt_link_result)
        return rootView
    }

    override fun requirePresenters() = listOf(presenter) as MutableList<BasePresenterContract?>

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true

    override fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(R.string.contactar_anunciante, true)
        txt_link_result?.setOnClickListener { presenter?.onLinkResultClicked() }
    }

    override fun setDataToSimilarView(result: AvisoSimilarResult?) {
        if (result == null) return
        // The adapter is made on the first result; later results only replace its list and filters.
        val adapter = similarAdapter ?: prepareSimilarAdapter()
        adapter.setList(result.results)
        adapter.setMoreSearchFilters(result.filters)
    }

    override fun hideSimilarView() {
        rv_similar?.visibility = View.GONE
    }

    private fun prepareSimilarAdapter(): AvisoSimilarAdapter {
        val listener = presenter!!.similarClickListener
        val adapter = AvisoSimilarAdapter(context, object : AvisoSimilarAdapter.OnSimilarClickListener {
            override fun onSimilarAvisoClick(aviso: Aviso) = listener.onSimilarAvisoClick(aviso)
            override fun onMoreSimilarClick(searchFilters: List<SearchFilter>) = listener.onMoreSimilarClick(searchFilters)
        })
        similarAdapter = adapter
        rv_similar?.adapter = adapter
        rv_similar?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        return adapter
    }
}
