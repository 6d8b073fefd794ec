package com.galtator.plus.core.vmsdk.internal

import app.json.JsonCodec
import app.vm.model.VmConfig
import vm.settings.CapabilityRule

/**
 * Encodes a VM's capability settings for the metadata store: a JSON object with one entry per
 * [CapabilityRule], keyed by the rule's name, holding the field's value (an enum by its name).
 */
fun encodeVmConfig(config: VmConfig): String =
    JsonCodec.encode(
        CapabilityRule.entries.associateTo(LinkedHashMap<String, Any?>()) { rule ->
            rule.name to rule.read(config).let { if (it is Enum<*>) it.name else it }
        },
    )
