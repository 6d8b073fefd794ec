package app.vmdetail

/** The power state the detail screen's start/stop switch shows. */
enum class PowerState { STOPPED, RUNNING }

/** The detail screen's tabs: the overview and the device identity. */
enum class DetailTab { OVERVIEW, DEVICE_INFO }
