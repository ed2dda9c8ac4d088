/*
 * Marker interface giving the announcer-data activity the base activity contract.
 */
package com.dorvetix.front.screens.datosdelanunciante

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AnnouncerDataActivityView : BaseViewActivityContract
