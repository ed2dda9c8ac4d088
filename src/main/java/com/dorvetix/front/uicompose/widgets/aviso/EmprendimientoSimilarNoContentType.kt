package com.dorvetix.front.uicompose.widgets.aviso

// Default content type for the lazy list items: none
internal val EmprendimientoSimilarNoContentType: (Any?) -> Nothing? = { null }
