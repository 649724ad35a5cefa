/*
 * Wraps a list of git annotate sections under the field back, with no other state.
 */
package circlet.client.api

class Annotation(val back: List<GitAnnotateSection>)
