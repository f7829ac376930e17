package questionpage

import jsbridge.JsQuestionBridge
import jsbridge.SolutionBridge

/**
 * What a re-attempt question page's script calls on the native side: the question actions (answering,
 * image taps, the calculator) and the solution actions (showing or hiding it, its tips video, the
 * re-attempt mode and its results).
 */
interface QuestionPageListener : JsQuestionBridge, SolutionBridge
