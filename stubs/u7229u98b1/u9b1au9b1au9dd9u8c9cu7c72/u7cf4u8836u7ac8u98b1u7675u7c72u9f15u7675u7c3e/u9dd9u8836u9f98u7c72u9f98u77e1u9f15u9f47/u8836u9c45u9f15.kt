// Stand-in for the bundled DI library's scope, under its hidden name: lookups are handed on to Koin.
package u7229u98b1.u9b1au9b1au9dd9u8c9cu7c72.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9dd9u8836u9f98u7c72u9f98u77e1u9f15u9f47

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class u8836u9c45u9f15(private val scope: Scope) {
    fun <T : Any> 鬚鬚鷙貜籲(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        scope.get(clazz, qualifier, parameters)
}
