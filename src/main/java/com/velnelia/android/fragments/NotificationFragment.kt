/*
 * Shows a scrolling list of notification title and text pairs in a RecyclerView. When the view is
 * created, it reads the saved list through StorageUser. If nothing is stored, it builds a list
 * from two parallel string-array resources and saves it, so later views load the saved copy. The
 * inner adapter reads dataArray on every count and bind, so rows appear only after dataArray is
 * assigned and the adapter is told the data changed.
 */
package com.velnelia.android.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velnelia.android.R
import com.velnelia.android.models.Notification
import com.velnelia.android.utils.StorageUser

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private val classTag: String = "Notification"
    private var recyclerView: RecyclerView? = null
    private var layoutmanager: RecyclerView.LayoutManager? = null
    /**
     * Backing data for CustomAdapter; until onCreateView assigns it, the adapter reports zero
     * items.
     */
    private var dataArray: ArrayList<Notification>? = null
    /**
     * Collects the defaults built by getDefault; it starts empty, so the first call returns
     * exactly the resource pairs.
     */
    var list: ArrayList<Notification>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View?{
            val view = inflater.inflate(R.layout.fragment_notification, container, false)
            recyclerView = view.findViewById(R.id.notification_recyclerView)
            layoutmanager = LinearLayoutManager(context)
            recyclerView?.apply {
                layoutManager = layoutmanager
                adapter = CustomAdapter()
            }

            Log.d(classTag, "Create View")
            var notification = StorageUser.getNotification(requireContext())
            if (notification == null) {
                // Nothing stored yet: build the defaults from resources and persist them
                notification = getDefault()
                StorageUser.setNotification(requireContext(), notification)
            }
            dataArray = notification
            // The adapter was attached before dataArray was set, so it reported zero items; this
            // refresh makes it ask for the count again, so a stored list of three notifications
            // then shows three rows.
            recyclerView?.adapter!!.notifyDataSetChanged()
            return view
    }

    /**
     * Pairs the i-th title with the i-th description, so the descriptions array must be at least
     * as long as the titles array or the lookup throws an index exception.
     */
    private fun getDefault(): ArrayList<Notification>? {
        val titles = resources.getStringArray(R.array.notification_title)
        val texts = resources.getStringArray(R.array.notification_description)
        for (i in titles.indices) {
            list?.add(Notification(titles[i],texts[i]))
        }
        return list
    }

    inner class CustomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemText: TextView = itemView.findViewById(R.id.notification_text)
        var itemTitle: TextView = itemView.findViewById(R.id.notification_title)
    }

    inner class CustomAdapter :
        RecyclerView.Adapter<CustomHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.drawer_notification_item, parent, false)
            return CustomHolder(view)
        }

        override fun onBindViewHolder(holder: CustomHolder, position: Int) {
            holder.itemText.text = dataArray?.get(position)?.text.toString()
            holder.itemTitle.text = dataArray?.get(position)?.title.toString()
        }

        override fun getItemCount(): Int {
            return dataArray?.size ?: 0
        }
    }
}
