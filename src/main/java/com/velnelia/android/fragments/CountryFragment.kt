/*
 * Shows the server list from the activity-scoped CountryViewModel in a RecyclerView and sends row
 * taps back to it as server selections. Once the view exists, an observer replaces the adapter's
 * list with each new server array, sorts it by name and redraws every row. Each row's look depends
 * on three things: whether the server is premium, whether the user is premium, and whether its
 * domain matches the stored selected server. Taps call setSelectedServer with different arguments
 * for a locked premium row, a connected session (after a yes/no dialog) and a disconnected one,
 * while the optimize entry selects the view model's suggested server.
 */
package com.velnelia.android.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnelia.android.R
import com.velnelia.android.api.Server
import com.velnelia.android.databinding.DrawerCountryItemBinding
import com.velnelia.android.databinding.FragmentCountryBinding
import com.velnelia.android.utils.CountryUtils
import com.velnelia.android.viewmodels.CountryViewModel
import com.velnelia.android.vpn.UserTier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryFragment : BaseFragment() {
    lateinit var binding: FragmentCountryBinding
    private var layoutmanager: RecyclerView.LayoutManager? = null
    /**
     * activityViewModels shares one instance with the host activity and any other fragment that
     * asks for it the same way, so a selection made here is seen there too.
     */
    private val mCountryViewModel: CountryViewModel by activityViewModels()
    private val mAdapter = CustomAdapter()
    /**
     * The adapter keeps the same ArrayList for its whole life, so the observer refills it in
     * place; notifyDataSetChanged is needed because no per-item changes are reported.
     */
    private val onServerUpdate = Observer<Array<Server>> { servers ->
        mAdapter.serverList.apply {
            clear()
            addAll(servers)

            if (size > 1)
                this.sortBy { it.name }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCountryBinding.inflate(inflater)
        // The safe call means the optimize click handler is simply not attached if the inflated
        // layout has no view with this id.
        binding.root.findViewById<LinearLayout>(R.id.select_optimize)
            ?.setOnClickListener { mCountryViewModel.setSelectedServer(mCountryViewModel.getSuggestServer(), true) }

        layoutmanager = LinearLayoutManager(context)
        binding.countryRecyclerView.layoutManager = layoutmanager
        binding.countryRecyclerView.adapter = mAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view registers afresh instead of stacking a second observer.
        mCountryViewModel.mServerList.observe(viewLifecycleOwner, onServerUpdate)
    }

    inner class CustomAdapter : RecyclerView.Adapter<CustomHolder>() {
        val serverList = arrayListOf<Server>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomHolder {
            val bindingView = DrawerCountryItemBinding.inflate(layoutInflater, parent, false)
            return CustomHolder(bindingView.root)
        }

        override fun onBindViewHolder(holder: CustomHolder, position: Int) {
            holder.bindData(serverList[position])
        }

        override fun getItemCount(): Int {
            return serverList.size
        }
    }

    inner class CustomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemname: TextView = itemView.findViewById(R.id.country_name)
        private val itemflag: ImageView = itemView.findViewById(R.id.country_flag)
        private val itempremium: ImageView = itemView.findViewById(R.id.country_premium)

        fun bindData(server: Server) {
            itemname.text = server.name

            itemflag.setImageResource(CountryUtils.getCountryFlag(requireContext(), server.country))

            // Premium status is read on every bind, so a change to it shows only on rows bound
            // afterwards, such as after the next server list update.
            val premium = mCountryViewModel.userData.isPremiumUser
            var alpha = 1f
            var accentColor = ContextCompat.getColor(requireContext(), R.color.gray)
            val backgroundColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryMedium)

            // The tier is compared to the enum name ignoring case, so "premium" and "PREMIUM" both
            // count as premium.
            val isServerPremium = server.tier.equals(UserTier.Premium.name, true)
            if (isServerPremium) {
                // Example: premium server with a free user gives alpha 0.4 and a golden icon; a
                // premium user gives 1.0 and golden; a non-premium server gives 1.0 and gray.
                if (!premium) alpha = 0.4f
                accentColor = ContextCompat.getColor(requireContext(), R.color.colorGolden)
            }

            // Alpha, tint and background are set on every bind because holders are recycled, so a
            // dimmed or highlighted row would otherwise carry over to another server.
            itemView.alpha = alpha

            DrawableCompat.setTint(itempremium.drawable, accentColor)

            // The highlighted background marks the row whose domain equals the currently selected
            // server.
            itemView.setBackgroundColor(
                if (server.domain == userData?.selectedServer)
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryLight)
                else
                    backgroundColor
            )

            itemView.setOnClickListener {
                // A locked row never passes its own domain; it makes the three-argument call
                // instead and the handler stops there.
                if (isServerPremium && !premium) {
                    mCountryViewModel.setSelectedServer("", false, true)
                    return@setOnClickListener
                }

                // While connected, a switch needs confirmation and passes true as the second
                // argument; "No" only dismisses, and when disconnected the server is selected at
                // once with false.
                if (mCountryViewModel.isConnected()) AlertDialog.Builder(requireContext())
                    .setMessage(R.string.confirm_change_server)
                    .setNegativeButton(R.string.no) { _, _ -> }
                    .setPositiveButton(R.string.yes) { _, _ -> mCountryViewModel.setSelectedServer(server.domain, true) }
                    .create()
                    .show()
                else mCountryViewModel.setSelectedServer(server.domain, false)
            }
        }
    }
}
