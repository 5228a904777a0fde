/*
 * Shows expandable question-and-answer rows built from two string-array resources that are paired
 * by index. onCreateView sets up the RecyclerView, fills dataArray from resources and then
 * refreshes the adapter, which reads dataArray by position and shows no rows while it is null.
 * Every bind resets a row to collapsed, and tapping its header toggles the answer, the title color
 * and the arrow rotation. The open or closed state lives only in each holder's views, not in the
 * FAQ data.
 */
package com.velnelia.android.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velnelia.android.R
import com.velnelia.android.models.FAQ
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQFragment : Fragment() {

    private var recyclerView: RecyclerView? = null

    private var layoutmanager: RecyclerView.LayoutManager? = null

    /**
     * Stays null until onCreateView loads it; getItemCount treats null as zero rows.
     */
    private var dataArray: ArrayList<FAQ>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_faq, container, false)
        recyclerView = mView.findViewById(R.id.faq_recyclerView)
        layoutmanager = LinearLayoutManager(context)

        recyclerView?.layoutManager = layoutmanager

        // The adapter is attached before the data is loaded, so the notify after loading is what
        // makes the list read the filled array.
        recyclerView?.adapter = CustomAdapter()

        Log.d("FAQ", "Create View")

        dataArray = getFromResource()

        // The !! relies on the adapter assigned a few lines above.
        recyclerView?.adapter!!.notifyDataSetChanged()

        return mView
    }

    inner class CustomAdapter : RecyclerView.Adapter<CustomHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.drawer_faq_item, parent, false)
            return CustomHolder(v)
        }

        override fun onBindViewHolder(holder: CustomHolder, position: Int) {
            holder.itemTitle.text = dataArray?.get(position)?.title
            holder.itemDescription.text = dataArray?.get(position)?.description
            // A recycled holder may still show another entry open, so each row starts closed.
            holder.itemDescription.visibility = View.GONE
            holder.itemTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // 270 degrees is the closed arrow angle used by the toggle, and 90 is the open one, so
            // a rebound row matches its collapsed description.
            holder.icExpand.rotation = 270f
        }

        override fun getItemCount(): Int {
            return dataArray?.size ?: 0
        }

    }

    inner class CustomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemTitle: TextView = itemView.findViewById(R.id.faq_title)
        var itemDescription: TextView = itemView.findViewById(R.id.faq_description)
        var itemHeader: LinearLayout = itemView.findViewById(R.id.faq_item_header)
        var icExpand: ImageView = itemView.findViewById(R.id.faq_ic_expand)

        init {
            // Toggles the description and rotates the expand icon
            itemHeader.setOnClickListener {
                val position = adapterPosition
                // The expanded state is read from the description's visibility, so the toggle
                // stays correct after a rebind resets the row to GONE.
                if (itemDescription.visibility == View.GONE) {
                    itemDescription.visibility = View.VISIBLE
                    itemTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorSecondaryMedium
                        )
                    )
                    // Here the rotation is animated over 300 ms, while a bind sets the angle at
                    // once.
                    icExpand.animate().rotation(90f).setDuration(300).start()
                } else {
                    itemDescription.visibility = View.GONE
                    itemTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    icExpand.animate().rotation(270f).setDuration(300).start()
                }
            }
        }
    }

    private fun getFromResource(): ArrayList<FAQ> {
        // Titles drive the loop, so the description array needs at least as many entries or
        // indexing throws; extra descriptions are ignored. Example: 5 titles and 5 descriptions
        // give 5 FAQ entries.
        val titleArray: Array<String> = resources.getStringArray(R.array.faq_title)
        val descriptionArray: Array<String> = resources.getStringArray(R.array.faq_description)
        val resultList: ArrayList<FAQ> = arrayListOf()

        for (index in titleArray.indices) {
            val faq = FAQ()
            faq.title = titleArray[index]
            faq.description = descriptionArray[index]
            resultList.add(faq)

            // Logs each pair together with the running count of entries built so far.
            Log.d("FAQ", faq.title + " : " + faq.description + " " + resultList.size)
        }

        return resultList
    }

    private fun getDataFromJson(): Array<FAQ> {
        // Reads the whole faq.json asset as text, with use closing the reader, and throws if the
        // fragment has no context; Gson then maps the text to an array of FAQ.
        val json = context?.assets!!.open("faq.json").bufferedReader().use { it.readText() }
        return Gson().fromJson(json, Array<FAQ>::class.java)
    }
}
