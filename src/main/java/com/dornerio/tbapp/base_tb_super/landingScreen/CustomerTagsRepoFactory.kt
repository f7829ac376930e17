package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo

/**
 * The repo the landing page's tag stats come from; each call returns a new one.
 */
object CustomerTagsRepoFactory {
    fun getRepo(): ObreDexLandingRepo = ObreDexLandingRepo()
}
