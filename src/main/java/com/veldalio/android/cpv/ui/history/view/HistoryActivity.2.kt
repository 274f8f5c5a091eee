package com.veldalio.android.cpv.ui.history.view

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ActivityHistoryBinding
import com.veldalio.android.cpv.ui.history.adapter.HistoryAdapter
import com.veldalio.android.cpv.ui.history.viewmodel.HistoryViewModel
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private val viewModel: HistoryViewModel by viewModels()

    private lateinit var redirectFrom: String
    private lateinit var simpleArcDialog: SimpleArcDialog
    private var masterTrackingNumber: String? = null
    private var trackingNumber: String? = null

    /**
     * Raw preference strings: "0.0" when a key is absent, and null if reading it threw.
     */
    private var longitude: String? = null
    private var latitude: String? = null

    private val listHistory: MutableList<HistoryData> = ArrayList()

    private val adapterHistory by lazy { HistoryAdapter(listHistory, { }, { }) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before any later step touches views, since reading an unset
        // lateinit property throws.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        getLatAndLong()

        getData()

        setToolbar()

        initObserver()

        loadHistory()

        clickListener()
    }

    private fun getLatAndLong() {

        try {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            // getString throws ClassCastException if the key holds a non-String value. The catch
            // then leaves that coordinate, and any not yet read, null rather than "0.0".
            latitude = sharedPreferences.getString("latitude", "0.0")
            longitude = sharedPreferences.getString("longitude", "0.0")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
