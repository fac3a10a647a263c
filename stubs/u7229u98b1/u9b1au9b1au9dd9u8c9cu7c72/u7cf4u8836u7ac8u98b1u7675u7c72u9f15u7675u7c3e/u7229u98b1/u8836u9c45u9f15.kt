// Stand-in for the bundled DI library's definition parameters, under its hidden name: wraps Koin's.
package u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7229u98b1

import org.koin.core.parameter.ParametersHolder

class u8836u9c45u9f15(val parameters: ParametersHolder)
