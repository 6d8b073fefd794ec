package app.vm2

import android.content.Context
import android.telephony.TelephonyManager
import device.CarrierOption
import device.profile.Carrier
import device.profile.CountryEntry
import device.profile.DeviceCatalog
import java.util.Locale

/**
 * The device catalogue a VM's device info is chosen from (VmDeviceInfoProvider.catalog): the countries the platform
 * knows, the host SIM's country offering the host's carrier. [refresh] reads them again.
 */
class HostDeviceCatalog(private val context: Context?) : DeviceCatalog {
    @Volatile
    override var countries: List<CountryEntry> = emptyList()
        private set

    init {
        refresh()
    }

    fun refresh() {
        val telephony = context?.getSystemService(TelephonyManager::class.java)
        val simCountry = telephony?.simCountryIso?.uppercase(Locale.ROOT)
        val name = telephony?.simOperatorName
        val code = telephony?.simOperator
        val carriers = if (name.isNullOrEmpty() || code.isNullOrEmpty()) emptyList() else listOf(CarrierOption(Carrier(name, code)))
        countries = Locale.getISOCountries().map { iso -> CountryEntry(iso, if (iso == simCountry) carriers else emptyList()) }
    }
}
