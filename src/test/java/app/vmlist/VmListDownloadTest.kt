package app.vmlist

import app.actions.ActionHandler
import app.ui3.TextDomain
import app.vm.model.KeyedResource
import app.vm.model.VmStatusCode
import com.galtator.gcb.launch.ProgramStart
import com.galtator.gcb.launch.TestVms
import com.galtator.plus.MainApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The VM list's download of a VM whose ROM is not installed (the list's action, as its screen hands it on): the VM
 * shows installing while its pending install runs; VM 42 has no pending ROM in the VM metadata, so the install ends
 * in the ROM-fetch failure, which the list shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class VmListDownloadTest {
    @Test
    fun downloadRunsThePendingInstall() = ProgramStart.started { activity ->
        val list = ProgramStart.viewModel<VmListViewModel>(activity)
        val seen = mutableListOf<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { list.uiState.collect { seen += it.busy[42] } }
        ActionHandler(1, list, VmListViewModel::class.java, "onEvent", "", 0, 0, 14).g(Download(42))
        TestVms.await("the download's end") { VmJobKind.INSTALLING in seen && list.uiState.value.busy[42] == null }
        watch.cancel()
        assertEquals(VmStatusCode.ROM_FETCH_FAILED, ((list.uiState.value.message as TextDomain).text as KeyedResource).key)
    }
}
