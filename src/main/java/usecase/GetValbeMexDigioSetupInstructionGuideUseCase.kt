/*
 * Fetches the Digio enable guide and turns it into screen state holding the PDF link, prerequisite
 * items and numbered instruction steps. An unsuccessful response or missing data gives Error with
 * the response message.
 */
package usecase

import com.dornerio.tbapp.models.valbeMexEMI.digioEnableGuide.ValbeMexDigioGuide
import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexHowToEnableStep
import com.dornerio.tbapp.models.valbeMexHowToEnable.ValbeMexSetupPrerequisiteItem
import com.dornerio.tbapp.models.valbeMexHowToEnable.EmiHowItWorksScreenUiState
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl

class GetValbeMexDigioSetupInstructionGuideUseCase(private val emiRepo: EmiValbeMexRepoImpl) {
    suspend operator fun invoke() : RequestResult<EmiHowItWorksScreenUiState> {
        return try {
            val response = emiRepo.getDigioEnableGuide()
            val data: ValbeMexDigioGuide? = response.data
            if (response.success && data != null) {
                val pdfLink = data.pdfLink
                // Missing prerequisite or instruction lists become empty lists, so the state never
                // holds null for them.
                val prerequisites = data.prerequisite?.map {
                                      ValbeMexSetupPrerequisiteItem(it)
                } ?: emptyList()
                // Steps are numbered from one by position, e.g. the third instruction gets stepNum
                // 3; an instruction without text gets an empty title.
                val instructions = data.instructions?.mapIndexed { index, instruction ->
                    ValbeMexHowToEnableStep(
                        stepTitle = instruction.instruction.orEmpty(),
                        stepNum = index + 1,
                        imagesList = instruction.images
                    )
                } ?: emptyList()
                // The state is built with false and null as its first two positional arguments.
                RequestResult.Success(
                    EmiHowItWorksScreenUiState(
                        false,
                        null,
                        pdfLink = pdfLink,
                        prerequisiteData = prerequisites,
                        instructions = instructions
                    )
                )
            } else {
                RequestResult.Error(Exception(response.message))
            }
        } catch (e: Exception) {
            // Unlike the other use cases here, the exception is returned without printing its
            // trace.
            RequestResult.Error(e)
        }
    }
}
