package com.galtator.plus.core.model

/** A VM creation's or restore's progress under the name its property's signature gives it. */
typealias Progress = app.vm.model.ProgressValue
