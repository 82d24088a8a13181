// Stand-in for Kotlin Android Extensions' synthetic view properties of activity_shock
// (kotlinx.android.synthetic; no compiler plugin here): each looks its view up by id.
package kotlinx.android.synthetic.main.activity_shock

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.mikephil.charting.charts.LineChart
import com.lanlevio.appframework.custom_view.DateTextView
import com.valsazo.yyx.R
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Each read looks the view up again by id, while the plugin's properties cache each view per
 * activity.
 */
val Activity.time_picker_start_sh: DateTextView get() = findViewById(R.id.time_picker_start_sh)
val Activity.time_picker_end_sh: DateTextView get() = findViewById(R.id.time_picker_end_sh)
val Activity.vp_xi_huang: ViewPager get() = findViewById(R.id.vp_xi_huang)
val Activity.vp_head: ViewPager get() = findViewById(R.id.vp_head)
val Activity.magic_indicator_xi_huang: MagicIndicator get() = findViewById(R.id.magic_indicator_xi_huang)
val Activity.magic_indicator_head: MagicIndicator get() = findViewById(R.id.magic_indicator_head)
val Activity.chart_shock_accelerated: LineChart get() = findViewById(R.id.chart_shock_accelerated)
val Activity.chart_shock_energy: LineChart get() = findViewById(R.id.chart_shock_energy)
val Activity.chart_shock_power_spectrum: LineChart get() = findViewById(R.id.chart_shock_power_spectrum)
val Activity.aa_chart_shock_wind_sd: AAChartView get() = findViewById(R.id.aa_chart_shock_wind_sd)
