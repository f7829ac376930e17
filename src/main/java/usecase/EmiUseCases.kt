package usecase

/**
 * The EMI use cases a goal landing screen works with, built together over one repo.
 */
class EmiUseCases(val getAllEmisForStudentUseCase: GetAllEmisForStudentUseCase)
