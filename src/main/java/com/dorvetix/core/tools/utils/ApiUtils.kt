/*
 * Maps a request path, split into segments, and its HTTP method to the AuthManager.AuthLevel that
 * the request needs. authType picks a branch from the first segment. "Usuarios", "Anunciantes" and
 * "conversaciones" go to private helpers that refine the level by method or segment count, and any
 * unlisted prefix gets NONE. hasQueryParam is an unrelated membership check over query parameter
 * names.
 */
package com.dorvetix.core.tools.utils

import com.dorvetix.core.datamanager.AuthManager

object ApiUtils {

    @JvmStatic
    fun authType(pathSegments: List<String>, method: String): AuthManager.AuthLevel {
        // An empty path returns NONE before segment 0 is read, so indexing below cannot fail.
        if (pathSegments.isEmpty()) return AuthManager.AuthLevel.NONE
        // The first segment is matched exactly and case-sensitively, so "usuarios" or
        // "Conversaciones" fall to NONE.
        return when (pathSegments[0]) {
            "Ignorados", "Multimedia", "Tableros", "Alertas", "Visitas" -> {
                return AuthManager.AuthLevel.USER
            }
            "Usuarios" -> {
                return handleUsuariosEndpoint(pathSegments, method)

            } "Dispositivos" -> {
            return AuthManager.AuthLevel.NONE
        }
            "Anunciantes" -> {
                return handleAnunciantesEndpoint(method)
            }
            "conversaciones" -> {
                return handleConversacionesEndpoint(pathSegments)
            }
            else -> {
                return AuthManager.AuthLevel.NONE
            }
        }
    }

    private fun handleUsuariosEndpoint(pathSegments: List<String>, method: String): AuthManager.AuthLevel {
        return when (method) {
            "GET" -> {
                // Only the bare collection needs USER: GET Usuarios gives USER, while GET
                // Usuarios/42 gives NONE.
                if (pathSegments.size == 1) {
                    AuthManager.AuthLevel.USER
                } else {
                    AuthManager.AuthLevel.NONE
                }
            }
            "POST" -> {
                // Only two-segment POSTs are classified, e.g. POST Usuarios/login gives LOGIN,
                // Usuarios/logout gives NONE, Usuarios/foo gives USER, and Usuarios/a/b gives
                // NONE.
                if (pathSegments.size == 2) {
                    when (pathSegments[1]) {
                        "login", "sociallogin" -> {
                            AuthManager.AuthLevel.LOGIN
                        }
                        "logout" -> {
                            AuthManager.AuthLevel.NONE
                        }
                        "reseteoPassword" -> {
                            AuthManager.AuthLevel.NONE
                        }
                        else -> {
                            AuthManager.AuthLevel.USER
                        }
                    }
                } else {
                    AuthManager.AuthLevel.NONE
                }
            }
            "PATCH" -> {
                AuthManager.AuthLevel.USER
            }
            else -> {
                AuthManager.AuthLevel.NONE
            }
        }
    }

    private fun handleConversacionesEndpoint(pathSegments: List<String>): AuthManager.AuthLevel {
        // USER only for exactly two segments whose second is "listado" in any case or passes
        // StringUtils.isNumber, e.g. conversaciones/17 gives USER but conversaciones/17/x gives
        // NONE.
        return if (pathSegments.size == 2 && ("listado".equals(pathSegments[1], ignoreCase = true) || StringUtils.isNumber(pathSegments[1]))
        ) { // treatment for conversaciones/listado
            // treatment for conversaciones/:id
            AuthManager.AuthLevel.USER
        } else {
            AuthManager.AuthLevel.NONE
        }
    }

    private fun handleAnunciantesEndpoint(method: String): AuthManager.AuthLevel {
        // Method names compare case-sensitively; only POST and PUT need USER, everything else
        // including GET gets NONE.
        return when (method) {
            "POST", "PUT" -> {
                AuthManager.AuthLevel.USER
            }
            else -> {
                AuthManager.AuthLevel.NONE
            }
        }
    }

    @JvmStatic
    fun hasQueryParam(queryParam: String, params: Set<String>): Boolean {
        // Returns true at the first element equal to queryParam; an empty set gives false.
        for (k in params) {
            if (k == queryParam) {
                return true
            }
        }
        return false
    }

}
