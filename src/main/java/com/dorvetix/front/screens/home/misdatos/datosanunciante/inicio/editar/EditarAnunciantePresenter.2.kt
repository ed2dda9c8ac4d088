package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Función de extensión para obtener un valor anidado en un JsonElement usando una ruta String
fun JsonElement?.getJsonValueRecursively(path: String): JsonElement? {
    if (this == null || this.isJsonNull) return null

    var currentElement: JsonElement? = this
    // The path is split on dots, so keys that themselves contain a dot cannot be reached. For
    // example, "a.0.b" on {"a":[{"b":1}]} gives 1.
    val keys = path.split('.') // Divide la ruta en partes usando el punto como separador

    for (key in keys) {
        currentElement = when {
            // Si el elemento actual no es nulo y no es JSON null
            currentElement != null && !currentElement.isJsonNull -> {
                when {
                    // Si es un objeto, intentamos obtener la propiedad usando la clave
                    currentElement.isJsonObject -> {
                        val jsonObject = currentElement.asJsonObject
                        if (jsonObject.has(key)) jsonObject.get(key) else null
                    }
                    // Si es un arreglo, intentamos obtener el elemento usando el índice
                    currentElement.isJsonArray -> {
                        // A non-numeric segment against an array ends the whole lookup with null
                        // rather than trying the remaining keys.
                        val index = key.toIntOrNull() ?: return null
                        val jsonArray = currentElement.asJsonArray
                        if (index >= 0 && index < jsonArray.size()) jsonArray[index] else null
                    }
                    // Si no es ni objeto ni arreglo, retornamos null
                    else -> null
                }
            }
            // Si el currentElement es null o JSON null, retornamos null
            else -> null
        }
    }

    // If the last key maps to an explicit JSON null, that JsonNull is returned instead of Kotlin
    // null.
    return currentElement
}
