package com.brilatix.modules.home.adapter

import com.brilatix.entities.trait.TraitEntity

/**
 * The list module adapters start from and are reset to; one shared empty list.
 */
val emptyTraitsList: List<TraitEntity> = emptyList()
